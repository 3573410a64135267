/*
 * Wraps the optional SchemaConversionRequest that a cancel call returns. Unlike the request types,
 * it has no companion invoke, and its Builder's constructor and build are internal.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CancelMetadataModelCreation.
 */
public class CancelMetadataModelCreationResponse private constructor(builder: Builder) {
    public val request: SchemaConversionRequest? = builder.request

    @SdkDsl
    public class Builder {
        public var request: SchemaConversionRequest? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.CancelMetadataModelCreationResponse = CancelMetadataModelCreationResponse(this)

        /**
         * Returns the same builder with nothing changed, so a null request stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
