/*
 * Holds the details of the premigration assessment run returned by a delete call, as an immutable
 * object built through its nested Builder. The companion invoke starts from an empty Builder,
 * while copy starts from a Builder seeded with this object's field. Both run the caller's block
 * before build hands the Builder to the private constructor. Equality and hashing use only
 * replicationTaskAssessmentRun, so two responses are equal exactly when those nested values are
 * equal under their own equals.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteReplicationTaskAssessmentRunResponse private constructor(builder: Builder) {
    /**
     * Provides details about the premigration assessment run you ordered to be deleted.
     */
    public val replicationTaskAssessmentRun: ReplicationTaskAssessmentRun? = builder.replicationTaskAssessmentRun

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteReplicationTaskAssessmentRunResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DeleteReplicationTaskAssessmentRunResponse(")
        append("replicationTaskAssessmentRun=$replicationTaskAssessmentRun")
        append(")")
    }

    override fun hashCode(): Int {
        return replicationTaskAssessmentRun?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is check keeps equals symmetric, and null
        // or an object of any other class returns false.
        if (other == null || this::class != other::class) return false

        other as DeleteReplicationTaskAssessmentRunResponse

        if (replicationTaskAssessmentRun != other.replicationTaskAssessmentRun) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteReplicationTaskAssessmentRunResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Provides details about the premigration assessment run you ordered to be deleted.
         */
        public var replicationTaskAssessmentRun: ReplicationTaskAssessmentRun? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteReplicationTaskAssessmentRunResponse) : this() {
            this.replicationTaskAssessmentRun = x.replicationTaskAssessmentRun
        }

        @PublishedApi
        internal fun build(): DeleteReplicationTaskAssessmentRunResponse = DeleteReplicationTaskAssessmentRunResponse(this)

        /**
         * Provides details about the premigration assessment run you ordered to be deleted.
         */
         public inline fun replicationTaskAssessmentRun(block: ReplicationTaskAssessmentRun.Builder.() -> Unit) {
            // Builds the nested run from the block via ReplicationTaskAssessmentRun.invoke and
            // overwrites any value set earlier, including one carried over by copy.
            this.replicationTaskAssessmentRun = ReplicationTaskAssessmentRun.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

}
