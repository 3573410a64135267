/*
 * Carries the cancelled assessment run as an optional field taken from its Builder when the object
 * is made. There is no companion invoke, so instances come from the internal build.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The premigration assessment run that was cancelled.
 */
public class CancelReplicationTaskAssessmentRunResponse private constructor(builder: Builder) {
    /**
     * Null when the builder's field was never set.
     */
    public val replicationTaskAssessmentRun: ReplicationTaskAssessmentRun? = builder.replicationTaskAssessmentRun

    @SdkDsl
    public class Builder {
        public var replicationTaskAssessmentRun: ReplicationTaskAssessmentRun? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.CancelReplicationTaskAssessmentRunResponse = CancelReplicationTaskAssessmentRunResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
