/*
 * Holds the details of the deleted data provider, or null when the builder had none. With no
 * companion invoke, it comes only from the internal Builder's build.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DeleteDataProvider.
 */
public class DeleteDataProviderResponse private constructor(builder: Builder) {
    public val dataProvider: DataProvider? = builder.dataProvider

    @SdkDsl
    public class Builder {
        public var dataProvider: DataProvider? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DeleteDataProviderResponse = DeleteDataProviderResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
