/*
 * Holds one page of supported endpoint types along with the marker for the next page, built only
 * in this module through the internal Builder and its build.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the supported endpoint types.
 */
public class DescribeEndpointTypesResponse private constructor(builder: Builder) {
    /**
     * Meant to be passed back as the request marker to fetch the following page; these classes
     * only carry it.
     */
    public val marker: String? = builder.marker
    public val supportedEndpointTypes: List<SupportedEndpointType>? = builder.supportedEndpointTypes

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var supportedEndpointTypes: List<SupportedEndpointType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointTypesResponse = DescribeEndpointTypesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
