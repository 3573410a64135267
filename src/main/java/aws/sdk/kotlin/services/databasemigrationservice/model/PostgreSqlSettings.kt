/*
 * Holds 24 read-only PostgreSQL endpoint settings, copied from a Builder by the private
 * constructor. PostgreSqlSettings { ... } creates a fresh Builder, applies the block and builds.
 * Nothing is defaulted or validated, so unset settings stay null. Two settings hold the sealed
 * types LongVarcharMappingType and PluginNameValue from this package, so a value the client does
 * not recognise can still be carried as their SdkUnknown case.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings of a PostgreSQL endpoint.
 */
public class PostgreSqlSettings private constructor(builder: Builder) {
    public val afterConnectScript: String? = builder.afterConnectScript
    public val babelfishDatabaseName: String? = builder.babelfishDatabaseName
    public val captureDdls: Boolean? = builder.captureDdls
    public val databaseMode: DatabaseMode? = builder.databaseMode
    public val databaseName: String? = builder.databaseName
    public val ddlArtifactsSchema: String? = builder.ddlArtifactsSchema
    public val executeTimeout: Int? = builder.executeTimeout
    public val failTasksOnLobTruncation: Boolean? = builder.failTasksOnLobTruncation
    public val heartbeatEnable: Boolean? = builder.heartbeatEnable
    public val heartbeatFrequency: Int? = builder.heartbeatFrequency
    public val heartbeatSchema: String? = builder.heartbeatSchema
    public val mapBooleanAsBoolean: Boolean? = builder.mapBooleanAsBoolean
    public val mapJsonbAsClob: Boolean? = builder.mapJsonbAsClob
    /**
     * For example, LongVarcharMappingType.fromValue("nclob") gives Nclob, while fromValue("text")
     * gives SdkUnknown("text"), which is stored here unchanged.
     */
    public val mapLongVarcharAs: LongVarcharMappingType? = builder.mapLongVarcharAs
    public val maxFileSize: Int? = builder.maxFileSize
    /**
     * Kept as a plain String. With no toString override, printing an instance shows the class name
     * and hash rather than this value.
     */
    public val password: String? = builder.password
    /**
     * Same pattern: PluginNameValue.fromValue("pglogical") yields Pglogical, and any string
     * outside its three cases becomes SdkUnknown holding that string.
     */
    public val pluginName: PluginNameValue? = builder.pluginName
    public val port: Int? = builder.port
    public val secretsManagerAccessRoleArn: String? = builder.secretsManagerAccessRoleArn
    public val secretsManagerSecretId: String? = builder.secretsManagerSecretId
    public val serverName: String? = builder.serverName
    public val slotName: String? = builder.slotName
    public val trimSpaceInChar: Boolean? = builder.trimSpaceInChar
    public val username: String? = builder.username

    public companion object {
        /**
         * Example: PostgreSqlSettings { port = 5432; heartbeatEnable = true } yields those two
         * values and null for the other 22 settings.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.PostgreSqlSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var afterConnectScript: String? = null
        public var babelfishDatabaseName: String? = null
        public var captureDdls: Boolean? = null
        public var databaseMode: DatabaseMode? = null
        public var databaseName: String? = null
        public var ddlArtifactsSchema: String? = null
        public var executeTimeout: Int? = null
        public var failTasksOnLobTruncation: Boolean? = null
        public var heartbeatEnable: Boolean? = null
        public var heartbeatFrequency: Int? = null
        public var heartbeatSchema: String? = null
        public var mapBooleanAsBoolean: Boolean? = null
        public var mapJsonbAsClob: Boolean? = null
        public var mapLongVarcharAs: LongVarcharMappingType? = null
        public var maxFileSize: Int? = null
        public var password: String? = null
        public var pluginName: PluginNameValue? = null
        public var port: Int? = null
        public var secretsManagerAccessRoleArn: String? = null
        public var secretsManagerSecretId: String? = null
        public var serverName: String? = null
        public var slotName: String? = null
        public var trimSpaceInChar: Boolean? = null
        public var username: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.PostgreSqlSettings = PostgreSqlSettings(this)

        /**
         * Returns this builder as it is, and no setting gets a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
