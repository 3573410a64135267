/*
 * Holds the data provider that the create call returned, or null if the builder set none. With no
 * companion invoke, it is made through its internal Builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateDataProvider.
 */
public class CreateDataProviderResponse private constructor(builder: Builder) {
    public val dataProvider: DataProvider? = builder.dataProvider

    @SdkDsl
    public class Builder {
        public var dataProvider: DataProvider? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.CreateDataProviderResponse = CreateDataProviderResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
