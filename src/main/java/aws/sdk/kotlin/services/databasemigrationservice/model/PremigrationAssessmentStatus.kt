/*
 * Holds one assessment run's identifier, status string, progress and result statistic as read-only
 * values copied from an internal Builder. status is a free String rather than a sealed type, so
 * any value is kept as given. All four values are null when unset, because build and correctErrors
 * add no defaults or checks.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state of one premigration assessment run of a serverless replication.
 */
public class PremigrationAssessmentStatus private constructor(builder: Builder) {
    public val assessmentProgress: ReplicationTaskAssessmentRunProgress? = builder.assessmentProgress
    public val premigrationAssessmentRunArn: String? = builder.premigrationAssessmentRunArn
    public val resultStatistic: ReplicationTaskAssessmentRunResultStatistic? = builder.resultStatistic
    public val status: String? = builder.status

    @SdkDsl
    public class Builder {
        public var assessmentProgress: ReplicationTaskAssessmentRunProgress? = null
        public var premigrationAssessmentRunArn: String? = null
        public var resultStatistic: ReplicationTaskAssessmentRunResultStatistic? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.PremigrationAssessmentStatus = PremigrationAssessmentStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
