/*
 * Holds one page of metadata model assessment requests and the marker for the next page, made only
 * inside this module through the internal Builder and its build.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DescribeMetadataModelAssessments.
 */
public class DescribeMetadataModelAssessmentsResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    /**
     * Null when the builder never set it, rather than an empty list; read once at construction.
     */
    public val requests: List<SchemaConversionRequest>? = builder.requests

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var requests: List<SchemaConversionRequest>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeMetadataModelAssessmentsResponse = DescribeMetadataModelAssessmentsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
