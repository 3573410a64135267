/*
 * Holds one page of child metadata model references plus the marker for the next page. It has no
 * companion invoke, so code in this module fills the internal Builder and calls build. build reads
 * both vars once in the private constructor.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DescribeMetadataModelChildren.
 */
public class DescribeMetadataModelChildrenResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val metadataModelChildren: List<MetadataModelReference>? = builder.metadataModelChildren

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var metadataModelChildren: List<MetadataModelReference>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeMetadataModelChildrenResponse = DescribeMetadataModelChildrenResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
