/*
 * Input that names the endpoint to delete by its ARN, a nullable String set in the block passed to
 * the companion invoke.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Identifies the endpoint to delete.
 */
public class DeleteEndpointRequest private constructor(builder: Builder) {
    public val endpointArn: String? = builder.endpointArn

    public companion object {
        /**
         * Builds at once from a new Builder, and because the fields are val, endpointArn cannot be
         * changed once this call returns.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.DeleteEndpointRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endpointArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DeleteEndpointRequest = DeleteEndpointRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
