/*
 * Describes one endpoint engine: its name, its display name and whether it supports cdc, all
 * nullable. Only module code can build it, through the internal Builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A database engine that can serve as an endpoint.
 */
public class SupportedEndpointType private constructor(builder: Builder) {
    public val engineName: String? = builder.engineName
    public val engineDisplayName: String? = builder.engineDisplayName
    /**
     * supportsCdc is a nullable Boolean, so an absent value (null) stays distinct from false.
     */
    public val supportsCdc: Boolean? = builder.supportsCdc

    @SdkDsl
    public class Builder {
        public var engineName: String? = null
        public var engineDisplayName: String? = null
        public var supportsCdc: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.SupportedEndpointType = SupportedEndpointType(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
