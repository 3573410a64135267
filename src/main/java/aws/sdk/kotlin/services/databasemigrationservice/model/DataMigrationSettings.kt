/*
 * Settings of a data migration: a CloudWatch logs flag, a job count and selection rules held as
 * one String. Each is nullable and taken from the Builder at build.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings of a data migration.
 */
public class DataMigrationSettings private constructor(builder: Builder) {
    public val cloudwatchLogsEnabled: Boolean? = builder.cloudwatchLogsEnabled
    /**
     * Any Int is accepted here, including zero or a negative count, because no range is checked.
     */
    public val numberOfJobs: Int? = builder.numberOfJobs
    public val selectionRules: String? = builder.selectionRules

    @SdkDsl
    public class Builder {
        public var cloudwatchLogsEnabled: Boolean? = null
        public var numberOfJobs: Int? = null
        public var selectionRules: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DataMigrationSettings = DataMigrationSettings(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
