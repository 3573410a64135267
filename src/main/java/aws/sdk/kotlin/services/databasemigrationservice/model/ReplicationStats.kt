/*
 * Holds four load statistics as nullable numbers, read once from the Builder by the private
 * constructor. Nothing here derives one value from another or checks that they agree.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Load statistics of a serverless replication.
 */
public class ReplicationStats private constructor(builder: Builder) {
    public val elapsedTimeMillis: Long? = builder.elapsedTimeMillis
    /**
     * An Int with no range check, so values below 0 or above 100 are stored as given; nothing
     * computes the percentage from the table counts.
     */
    public val fullLoadProgressPercent: Int? = builder.fullLoadProgressPercent
    public val tablesErrored: Int? = builder.tablesErrored
    public val tablesLoaded: Int? = builder.tablesLoaded

    @SdkDsl
    public class Builder {
        public var elapsedTimeMillis: Long? = null
        public var fullLoadProgressPercent: Int? = null
        public var tablesErrored: Int? = null
        public var tablesLoaded: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationStats = ReplicationStats(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
