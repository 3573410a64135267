/*
 * Carries the deleted Endpoint, which is null when unset. There is no companion invoke, so it is
 * built through its Builder's internal build.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds the endpoint that was deleted.
 */
public class DeleteEndpointResponse private constructor(builder: Builder) {
    public val endpoint: Endpoint? = builder.endpoint

    @SdkDsl
    public class Builder {
        public var endpoint: Endpoint? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DeleteEndpointResponse = DeleteEndpointResponse(this)

        /**
         * Passes the builder through unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
