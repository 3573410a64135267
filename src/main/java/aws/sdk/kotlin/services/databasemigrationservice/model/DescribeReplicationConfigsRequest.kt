/*
 * Carries the query for serverless replication configurations: filters, a paging marker and a page
 * size. The companion invoke creates a Builder, runs the caller's block on it and calls build. The
 * private constructor reads the three vars at that time.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists serverless replication configurations, narrowed by filters and paged by marker.
 */
public class DescribeReplicationConfigsRequest private constructor(builder: Builder) {
    public val filters: List<Filter>? = builder.filters
    public val marker: String? = builder.marker
    /**
     * Left null unless set. For example, invoke { maxRecords = 100 } gives 100 here while filters
     * and marker stay null.
     */
    public val maxRecords: Int? = builder.maxRecords

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationConfigsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: List<Filter>? = null
        public var marker: String? = null
        public var maxRecords: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationConfigsRequest = DescribeReplicationConfigsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
