/*
 * A data provider as the service returns it: a name, an ARN, a description, an engine string and
 * engine settings. Each is nullable and taken from the Builder at build. No companion invoke
 * exists.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A data provider: the connection settings of a source or target database.
 */
public class DataProvider private constructor(builder: Builder) {
    public val dataProviderName: String? = builder.dataProviderName
    public val dataProviderArn: String? = builder.dataProviderArn
    public val description: String? = builder.description
    public val engine: String? = builder.engine
    /**
     * settings is the sealed DataProviderSettings. It holds either one known variant or the
     * SdkUnknown object for a member this client does not know.
     */
    public val settings: DataProviderSettings? = builder.settings

    @SdkDsl
    public class Builder {
        public var dataProviderName: String? = null
        public var dataProviderArn: String? = null
        public var description: String? = null
        public var engine: String? = null
        public var settings: DataProviderSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DataProvider = DataProvider(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
