/*
 * Input for creating a data provider: a name, a description, an engine string and engine settings.
 * Each is optional here, and the request is built through the companion invoke.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateDataProvider.
 */
public class CreateDataProviderRequest private constructor(builder: Builder) {
    public val dataProviderName: String? = builder.dataProviderName
    public val description: String? = builder.description
    public val engine: String? = builder.engine
    /**
     * settings is the sealed DataProviderSettings, so a caller picks one variant, such as
     * MariaDbSettings, and does not set engine fields one by one.
     */
    public val settings: DataProviderSettings? = builder.settings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.CreateDataProviderRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dataProviderName: String? = null
        public var description: String? = null
        public var engine: String? = null
        public var settings: DataProviderSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.CreateDataProviderRequest = CreateDataProviderRequest(this)

        /**
         * Makes no change, so build keeps every unset field null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
