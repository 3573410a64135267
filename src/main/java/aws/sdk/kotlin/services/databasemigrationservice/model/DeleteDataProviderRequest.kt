/*
 * Input that names the data provider to delete by one nullable identifier, built through the
 * companion invoke.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteDataProvider.
 */
public class DeleteDataProviderRequest private constructor(builder: Builder) {
    public val dataProviderIdentifier: String? = builder.dataProviderIdentifier

    public companion object {
        /**
         * An empty block builds a request whose identifier is null, and nothing here rejects it.
         * The request is complete as soon as invoke returns.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.DeleteDataProviderRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dataProviderIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DeleteDataProviderRequest = DeleteDataProviderRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
