/*
 * Describes one assessment run: the task it belongs to, its own ARN, its status, and two nested
 * objects for progress and result counts. A caller can build one with the inline invoke, which
 * fills a new Builder and then calls build.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A premigration assessment run of a replication task, with its progress and results.
 */
public class ReplicationTaskAssessmentRun private constructor(builder: Builder) {
    /**
     * Nested objects may be null independently of status; a finished status does not imply that
     * progress or resultStatistic is present.
     */
    public val assessmentProgress: ReplicationTaskAssessmentRunProgress? = builder.assessmentProgress
    public val replicationTaskArn: String? = builder.replicationTaskArn
    public val replicationTaskAssessmentRunArn: String? = builder.replicationTaskAssessmentRunArn
    public val resultStatistic: ReplicationTaskAssessmentRunResultStatistic? = builder.resultStatistic
    public val status: String? = builder.status

    public companion object {
        /**
         * Because this function is inline, its body runs in the caller's module. That requires the
         * internal Builder constructor and build to carry PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTaskAssessmentRun = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assessmentProgress: ReplicationTaskAssessmentRunProgress? = null
        public var replicationTaskArn: String? = null
        public var replicationTaskAssessmentRunArn: String? = null
        public var resultStatistic: ReplicationTaskAssessmentRunResultStatistic? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTaskAssessmentRun = ReplicationTaskAssessmentRun(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
