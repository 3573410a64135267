/*
 * Holds six per-outcome counts for an assessment run, each read once from the Builder by the
 * private constructor. Only code in this module can create the Builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Counts of the individual assessments of a run, by outcome.
 */
public class ReplicationTaskAssessmentRunResultStatistic private constructor(builder: Builder) {
    /**
     * Each count is independent and nullable. Nothing computes a total here, so adding them up
     * means first deciding how to treat null, for example 3 passed plus null failed.
     */
    public val cancelled: Int? = builder.cancelled
    public val error: Int? = builder.error
    public val failed: Int? = builder.failed
    public val passed: Int? = builder.passed
    public val skipped: Int? = builder.skipped
    public val warning: Int? = builder.warning

    @SdkDsl
    public class Builder {
        public var cancelled: Int? = null
        public var error: Int? = null
        public var failed: Int? = null
        public var passed: Int? = null
        public var skipped: Int? = null
        public var warning: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTaskAssessmentRunResultStatistic = ReplicationTaskAssessmentRunResultStatistic(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
