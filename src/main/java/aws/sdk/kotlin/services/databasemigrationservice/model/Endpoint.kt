/*
 * Holds one endpoint's identity, engine name, status and its Oracle, PostgreSQL and SQL Server
 * settings as read-only fields. It has no companion invoke, so code in this module fills the
 * internal Builder and calls build. The private constructor reads all seven vars once.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An endpoint: the connection to a source or target database, with its engine's settings.
 */
public class Endpoint private constructor(builder: Builder) {
    public val endpointIdentifier: String? = builder.endpointIdentifier
    public val endpointArn: String? = builder.endpointArn
    /**
     * Nothing in this class ties engineName to which of the three settings fields is set; each of
     * those is null unless the builder set it.
     */
    public val engineName: String? = builder.engineName
    public val status: String? = builder.status
    public val oracleSettings: OracleSettings? = builder.oracleSettings
    public val postgreSqlSettings: PostgreSqlSettings? = builder.postgreSqlSettings
    public val microsoftSqlServerSettings: MicrosoftSqlServerSettings? = builder.microsoftSqlServerSettings

    @SdkDsl
    public class Builder {
        public var endpointIdentifier: String? = null
        public var endpointArn: String? = null
        public var engineName: String? = null
        public var status: String? = null
        public var oracleSettings: OracleSettings? = null
        public var postgreSqlSettings: PostgreSqlSettings? = null
        public var microsoftSqlServerSettings: MicrosoftSqlServerSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.Endpoint = Endpoint(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
