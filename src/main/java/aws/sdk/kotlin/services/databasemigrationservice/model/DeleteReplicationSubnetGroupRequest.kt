/*
 * Carries the subnet group name for a delete request as an immutable value that is filled in
 * through its nested Builder and fixed by build. The companion invoke and copy both run a caller
 * block on a Builder, either fresh or seeded from an existing request, and then build. Equality,
 * hashing and toString depend only on replicationSubnetGroupIdentifier.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteReplicationSubnetGroupRequest private constructor(builder: Builder) {
    /**
     * The subnet group name of the replication instance.
     */
    public val replicationSubnetGroupIdentifier: String? = builder.replicationSubnetGroupIdentifier

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeleteReplicationSubnetGroupRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DeleteReplicationSubnetGroupRequest(")
        append("replicationSubnetGroupIdentifier=$replicationSubnetGroupIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        return replicationSubnetGroupIdentifier?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check rejects null and objects of any other type before the cast below, so
        // that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as DeleteReplicationSubnetGroupRequest

        if (replicationSubnetGroupIdentifier != other.replicationSubnetGroupIdentifier) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteReplicationSubnetGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The subnet group name of the replication instance.
         */
        public var replicationSubnetGroupIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteReplicationSubnetGroupRequest) : this() {
            // Copies the identifier so that copy starts from the existing request's value, and a
            // block that sets nothing yields an equal request.
            this.replicationSubnetGroupIdentifier = x.replicationSubnetGroupIdentifier
        }

        @PublishedApi
        internal fun build(): DeleteReplicationSubnetGroupRequest = DeleteReplicationSubnetGroupRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}
