/*
 * Carries the query for replication tasks: filters, a paging marker, a page size and the
 * withoutSettings flag. The companion invoke creates a Builder, runs the caller's block on it and
 * calls build. The private constructor reads the four vars once.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists replication tasks, narrowed by filters and paged by marker.
 */
public class DescribeReplicationTasksRequest private constructor(builder: Builder) {
    public val filters: List<Filter>? = builder.filters
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords
    /**
     * Nullable, so an unset flag is distinct from false. For example, invoke { withoutSettings =
     * true; maxRecords = 20 } yields true and 20, with filters and marker null.
     */
    public val withoutSettings: Boolean? = builder.withoutSettings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: List<Filter>? = null
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var withoutSettings: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksRequest = DescribeReplicationTasksRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
