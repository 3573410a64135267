/*
 * Asks for the metadata model assessments of one migration project, with filters, a paging marker
 * and a page size. The companion invoke makes a Builder, runs the caller's block, then builds. The
 * four fields are read from the builder once in the private constructor, and any the block did not
 * set are null.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DescribeMetadataModelAssessments.
 */
public class DescribeMetadataModelAssessmentsRequest private constructor(builder: Builder) {
    public val filters: List<Filter>? = builder.filters
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords
    /**
     * Nothing here requires it; build succeeds even when it is null.
     */
    public val migrationProjectIdentifier: String? = builder.migrationProjectIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeMetadataModelAssessmentsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: List<Filter>? = null
        public var marker: String? = null
        public var maxRecords: Int? = null
        public var migrationProjectIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeMetadataModelAssessmentsRequest = DescribeMetadataModelAssessmentsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
