/*
 * Holds the optional replication instance returned when a replication instance is deleted, as an
 * immutable object that can only be made through its nested Builder. The companion invoke and copy
 * both run the caller's block on a Builder, either empty or seeded from an existing response, and
 * then call build. Equality, hashing and toString depend only on the replicationInstance field.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteReplicationInstanceResponse private constructor(builder: Builder) {
    /**
     * The configuration settings for the replication instance.
     */
    public val replicationInstance: ReplicationInstance? = builder.replicationInstance

    companion object {
        /**
         * The block runs on a fresh Builder whose field starts null, so an empty block yields a
         * response with no replication instance.
         */
        inline operator fun invoke(block: Builder.() -> Unit): DeleteReplicationInstanceResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DeleteReplicationInstanceResponse(")
        append("replicationInstance=$replicationInstance")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, which matches equals treating two null fields as equal.
        return replicationInstance?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteReplicationInstanceResponse

        if (replicationInstance != other.replicationInstance) return false

        return true
    }

    /**
     * Builder(this) seeds the builder with the current field, so the default empty block returns
     * an equal but separate instance, and this object stays unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DeleteReplicationInstanceResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The configuration settings for the replication instance.
         */
        public var replicationInstance: ReplicationInstance? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteReplicationInstanceResponse) : this() {
            this.replicationInstance = x.replicationInstance
        }

        @PublishedApi
        internal fun build(): DeleteReplicationInstanceResponse = DeleteReplicationInstanceResponse(this)

        /**
         * The configuration settings for the replication instance.
         */
         inline fun replicationInstance(block: ReplicationInstance.Builder.() -> Unit) {
            this.replicationInstance = ReplicationInstance.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

}
