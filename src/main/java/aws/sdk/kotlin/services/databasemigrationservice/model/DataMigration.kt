/*
 * Describes one data migration of a migration project. It holds ARNs, a name, a type, status text,
 * settings, statistics, network addresses, failure and stop text, start, end and creation times,
 * and lists of source and target data settings. Every field is nullable and takes the matching
 * Builder var when build runs. The class has no companion invoke, so it is built through the
 * internal Builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A data migration of a migration project: its settings, state, statistics and times.
 */
public class DataMigration private constructor(builder: Builder) {
    public val dataMigrationArn: String? = builder.dataMigrationArn
    public val dataMigrationCidrBlocks: List<String>? = builder.dataMigrationCidrBlocks
    /**
     * The three times are separate nullable Instants, and nothing here puts them in order, so an
     * end time may be present while the start time is null.
     */
    public val dataMigrationCreateTime: Instant? = builder.dataMigrationCreateTime
    public val dataMigrationEndTime: Instant? = builder.dataMigrationEndTime
    public val dataMigrationName: String? = builder.dataMigrationName
    public val dataMigrationSettings: DataMigrationSettings? = builder.dataMigrationSettings
    public val dataMigrationStartTime: Instant? = builder.dataMigrationStartTime
    public val dataMigrationStatistics: DataMigrationStatistics? = builder.dataMigrationStatistics
    /**
     * The status is a plain String, not one of the value classes with SdkUnknown, so any text the
     * service sends is kept as it is.
     */
    public val dataMigrationStatus: String? = builder.dataMigrationStatus
    public val dataMigrationType: MigrationTypeValue? = builder.dataMigrationType
    public val lastFailureMessage: String? = builder.lastFailureMessage
    public val migrationProjectArn: String? = builder.migrationProjectArn
    /**
     * Like the other list fields, it keeps the builder's list reference and does not copy it.
     */
    public val publicIpAddresses: List<String>? = builder.publicIpAddresses
    public val serviceAccessRoleArn: String? = builder.serviceAccessRoleArn
    public val sourceDataSettings: List<SourceDataSetting>? = builder.sourceDataSettings
    public val stopReason: String? = builder.stopReason
    public val targetDataSettings: List<TargetDataSetting>? = builder.targetDataSettings

    @SdkDsl
    public class Builder {
        public var dataMigrationArn: String? = null
        public var dataMigrationCidrBlocks: List<String>? = null
        public var dataMigrationCreateTime: Instant? = null
        public var dataMigrationEndTime: Instant? = null
        public var dataMigrationName: String? = null
        public var dataMigrationSettings: DataMigrationSettings? = null
        public var dataMigrationStartTime: Instant? = null
        public var dataMigrationStatistics: DataMigrationStatistics? = null
        public var dataMigrationStatus: String? = null
        public var dataMigrationType: MigrationTypeValue? = null
        public var lastFailureMessage: String? = null
        public var migrationProjectArn: String? = null
        public var publicIpAddresses: List<String>? = null
        public var serviceAccessRoleArn: String? = null
        public var sourceDataSettings: List<SourceDataSetting>? = null
        public var stopReason: String? = null
        public var targetDataSettings: List<TargetDataSetting>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DataMigration = DataMigration(this)

        /**
         * Makes no change, so fields left unset reach the built object as null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
