/*
 * Progress figures of a data migration: CDC latency, elapsed milliseconds, full-load percentage,
 * start and stop times, and four table counts. Each is nullable and filled from the Builder when
 * build runs.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Progress statistics of a data migration.
 */
public class DataMigrationStatistics private constructor(builder: Builder) {
    public val cdcLatency: Int? = builder.cdcLatency
    /**
     * Elapsed time is a Long. For example, 30 days is 2,592,000,000 ms, which is above the Int
     * limit of 2,147,483,647, so an Int field could not hold it.
     */
    public val elapsedTimeMillis: Long? = builder.elapsedTimeMillis
    /**
     * No bound is enforced, so this class does not limit the percentage to the range 0 to 100.
     */
    public val fullLoadPercentage: Int? = builder.fullLoadPercentage
    public val startTime: Instant? = builder.startTime
    public val stopTime: Instant? = builder.stopTime
    public val tablesErrored: Int? = builder.tablesErrored
    public val tablesLoaded: Int? = builder.tablesLoaded
    public val tablesLoading: Int? = builder.tablesLoading
    public val tablesQueued: Int? = builder.tablesQueued

    @SdkDsl
    public class Builder {
        public var cdcLatency: Int? = null
        public var elapsedTimeMillis: Long? = null
        public var fullLoadPercentage: Int? = null
        public var startTime: Instant? = null
        public var stopTime: Instant? = null
        public var tablesErrored: Int? = null
        public var tablesLoaded: Int? = null
        public var tablesLoading: Int? = null
        public var tablesQueued: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DataMigrationStatistics = DataMigrationStatistics(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
