/*
 * Holds read-only settings for a Microsoft SQL Server endpoint, each copied once from the Builder
 * when build calls the private constructor. All eighteen properties are nullable, and none gets a
 * default or a check, so an unset one stays null. The Builder's constructor and build are
 * internal, so construction happens from within this module.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings of a Microsoft SQL Server endpoint.
 */
public class MicrosoftSqlServerSettings private constructor(builder: Builder) {
    public val authenticationMethod: SqlServerAuthenticationMethod? = builder.authenticationMethod
    public val bcpPacketSize: Int? = builder.bcpPacketSize
    public val controlTablesFileGroup: String? = builder.controlTablesFileGroup
    public val databaseName: String? = builder.databaseName
    public val forceLobLookup: Boolean? = builder.forceLobLookup
    /**
     * The password is kept as a plain String. Because the class overrides no toString, printing an
     * instance shows only the class name and hash, not this value.
     */
    public val password: String? = builder.password
    public val port: Int? = builder.port
    public val querySingleAlwaysOnNode: Boolean? = builder.querySingleAlwaysOnNode
    public val readBackupOnly: Boolean? = builder.readBackupOnly
    public val safeguardPolicy: SafeguardPolicy? = builder.safeguardPolicy
    public val secretsManagerAccessRoleArn: String? = builder.secretsManagerAccessRoleArn
    public val secretsManagerSecretId: String? = builder.secretsManagerSecretId
    public val serverName: String? = builder.serverName
    public val tlogAccessMode: TlogAccessMode? = builder.tlogAccessMode
    public val trimSpaceInChar: Boolean? = builder.trimSpaceInChar
    public val useBcpFullLoad: Boolean? = builder.useBcpFullLoad
    public val useThirdPartyBackupDevice: Boolean? = builder.useThirdPartyBackupDevice
    public val username: String? = builder.username

    @SdkDsl
    public class Builder {
        public var authenticationMethod: SqlServerAuthenticationMethod? = null
        public var bcpPacketSize: Int? = null
        public var controlTablesFileGroup: String? = null
        public var databaseName: String? = null
        public var forceLobLookup: Boolean? = null
        public var password: String? = null
        public var port: Int? = null
        public var querySingleAlwaysOnNode: Boolean? = null
        public var readBackupOnly: Boolean? = null
        public var safeguardPolicy: SafeguardPolicy? = null
        public var secretsManagerAccessRoleArn: String? = null
        public var secretsManagerSecretId: String? = null
        public var serverName: String? = null
        public var tlogAccessMode: TlogAccessMode? = null
        public var trimSpaceInChar: Boolean? = null
        public var useBcpFullLoad: Boolean? = null
        public var useThirdPartyBackupDevice: Boolean? = null
        public var username: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies the builder's current values, so changing a builder var afterwards leaves an
         * already built instance as it was.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.MicrosoftSqlServerSettings = MicrosoftSqlServerSettings(this)

        /**
         * Returns the same builder with nothing changed, so a builder with every field null still
         * builds.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
