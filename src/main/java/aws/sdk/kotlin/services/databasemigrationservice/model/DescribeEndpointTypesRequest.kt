/*
 * Describes one request for the endpoint types, with filters, a page size and a paging marker. The
 * companion invoke builds a Builder, runs the caller's block on it and calls build. Each field is
 * read from the builder once in the private constructor.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the endpoint types, narrowed by filters and paged by marker.
 */
public class DescribeEndpointTypesRequest private constructor(builder: Builder) {
    public val filters: List<Filter>? = builder.filters
    /**
     * Null when the caller left it unset. For example, invoke { maxRecords = 50 } yields
     * maxRecords 50, with filters and marker both null.
     */
    public val maxRecords: Int? = builder.maxRecords
    public val marker: String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointTypesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: List<Filter>? = null
        public var maxRecords: Int? = null
        public var marker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointTypesRequest = DescribeEndpointTypesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
