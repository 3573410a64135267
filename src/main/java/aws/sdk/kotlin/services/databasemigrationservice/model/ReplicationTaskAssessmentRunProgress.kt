/*
 * Holds two counts for an assessment run: how many individual assessments there are and how many
 * have completed. Both are read once from the Builder by the private constructor.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How many individual assessments of a run there are, and how many have completed.
 */
public class ReplicationTaskAssessmentRunProgress private constructor(builder: Builder) {
    /**
     * Nothing checks that completed is at most the total. Either count can be null, and a total of
     * 0 needs care before any ratio is derived from these values.
     */
    public val individualAssessmentCompletedCount: Int? = builder.individualAssessmentCompletedCount
    public val individualAssessmentCount: Int? = builder.individualAssessmentCount

    @SdkDsl
    public class Builder {
        public var individualAssessmentCompletedCount: Int? = null
        public var individualAssessmentCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTaskAssessmentRunProgress = ReplicationTaskAssessmentRunProgress(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
