package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Parameters that describe the health check for a data collector.
 */
public class CollectorHealthCheck private constructor(builder: Builder) {
    /**
     * The status of the provided collector.
     */
    public val collectorStatus: CollectorStatus? = builder.collectorStatus
    /**
     * Whether or not the collector determined it can connect to an S3 bucket.
     */
    public val localCollectorS3Access: Boolean? = builder.localCollectorS3Access
    /**
     * Whether or not the collector determined it can assume an IAM role.
     */
    public val webCollectorGrantedRoleBasedAccess: Boolean? = builder.webCollectorGrantedRoleBasedAccess
    /**
     * Whether or not the collector determined it can connect to an S3 bucket.
     */
    public val webCollectorS3Access: Boolean? = builder.webCollectorS3Access

    public companion object {
        /**
         * Properties not set in the block stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CollectorHealthCheck = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CollectorHealthCheck(")
        append("collectorStatus=$collectorStatus,")
        append("localCollectorS3Access=$localCollectorS3Access,")
        append("webCollectorGrantedRoleBasedAccess=$webCollectorGrantedRoleBasedAccess,")
        append("webCollectorS3Access=$webCollectorS3Access")
        append(")")
    }

    /**
     * Null fields count as 0, matching equals treating two nulls as equal; an instance with all
     * four fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = collectorStatus?.hashCode() ?: 0
        result = 31 * result + (localCollectorS3Access?.hashCode() ?: 0)
        result = 31 * result + (webCollectorGrantedRoleBasedAccess?.hashCode() ?: 0)
        result = 31 * result + (webCollectorS3Access?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class rather than an is check, so equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as CollectorHealthCheck

        if (collectorStatus != other.collectorStatus) return false
        if (localCollectorS3Access != other.localCollectorS3Access) return false
        if (webCollectorGrantedRoleBasedAccess != other.webCollectorGrantedRoleBasedAccess) return false
        if (webCollectorS3Access != other.webCollectorS3Access) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CollectorHealthCheck = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The status of the provided collector.
         */
        public var collectorStatus: CollectorStatus? = null
        /**
         * Whether or not the collector determined it can connect to an S3 bucket.
         */
        public var localCollectorS3Access: Boolean? = null
        /**
         * Whether or not the collector determined it can assume an IAM role.
         */
        public var webCollectorGrantedRoleBasedAccess: Boolean? = null
        /**
         * Whether or not the collector determined it can connect to an S3 bucket.
         */
        public var webCollectorS3Access: Boolean? = null

        @PublishedApi
        internal constructor()
        // Copies every field; a property added to the class must also be copied here, or copy will
        // drop it.
        @PublishedApi
        internal constructor(x: CollectorHealthCheck) : this() {
            this.collectorStatus = x.collectorStatus
            this.localCollectorS3Access = x.localCollectorS3Access
            this.webCollectorGrantedRoleBasedAccess = x.webCollectorGrantedRoleBasedAccess
            this.webCollectorS3Access = x.webCollectorS3Access
        }

        @PublishedApi
        internal fun build(): CollectorHealthCheck = CollectorHealthCheck(this)

        // Returns the builder unchanged: no field here is required, so nothing needs a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
