/*
 * Wraps the ARN of a premigration assessment run to delete in an immutable request object. Values
 * are set on the nested Builder, whose property is mutable, and build passes that Builder to the
 * private constructor, which reads the property into a val. Later changes to the Builder therefore
 * do not alter a request that has already been built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteReplicationTaskAssessmentRunRequest private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the premigration assessment run to be deleted.
     */
    public val replicationTaskAssessmentRunArn: String? = builder.replicationTaskAssessmentRunArn

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DeleteReplicationTaskAssessmentRunRequest = Builder().apply(block).build()
    }
    /**
     * The ARN appears as it is in the output, or as the text null when it is unset.
     */
    override fun toString(): String = buildString {
        append("DeleteReplicationTaskAssessmentRunRequest(")
        append("replicationTaskAssessmentRunArn=$replicationTaskAssessmentRunArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Returns 0 when the ARN is null, so two requests with no ARN get equal hashes, as equals
        // requires.
        return replicationTaskAssessmentRunArn?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteReplicationTaskAssessmentRunRequest

        if (replicationTaskAssessmentRunArn != other.replicationTaskAssessmentRunArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteReplicationTaskAssessmentRunRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Amazon Resource Name (ARN) of the premigration assessment run to be deleted.
         */
        public var replicationTaskAssessmentRunArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteReplicationTaskAssessmentRunRequest) : this() {
            this.replicationTaskAssessmentRunArn = x.replicationTaskAssessmentRunArn
        }

        @PublishedApi
        internal fun build(): DeleteReplicationTaskAssessmentRunRequest = DeleteReplicationTaskAssessmentRunRequest(this)

        // Applies no changes and returns this same Builder, so calling it leaves the ARN as it was
        // set.
        internal fun correctErrors(): Builder = apply {
        }
    }

}
