/*
 * Holds a read-only set of 43 Oracle endpoint settings, each a nullable value copied once from the
 * Builder by the private constructor. Callers write OracleSettings { ... }: the companion invoke
 * creates a fresh Builder, runs the block on it and calls build, which hands the builder to the
 * constructor. Neither build nor correctErrors fills in defaults or checks values, so unset fields
 * stay null and any Int, even a negative one, is kept as given. A builder var changed after build
 * does not alter the instance already built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings of an Oracle endpoint.
 */
public class OracleSettings private constructor(builder: Builder) {
    public val accessAlternateDirectly: Boolean? = builder.accessAlternateDirectly
    public val addSupplementalLogging: Boolean? = builder.addSupplementalLogging
    /**
     * The Int settings in this class are not range-checked. For example, archivedLogDestId = -1 or
     * port = 70000 is stored exactly as written.
     */
    public val additionalArchivedLogDestId: Int? = builder.additionalArchivedLogDestId
    public val allowSelectNestedTables: Boolean? = builder.allowSelectNestedTables
    public val archivedLogDestId: Int? = builder.archivedLogDestId
    public val archivedLogsOnly: Boolean? = builder.archivedLogsOnly
    /**
     * Stored as a plain String, like password below. Since the class overrides no toString,
     * printing an instance shows only the class name and hash, not these values.
     */
    public val asmPassword: String? = builder.asmPassword
    public val asmServer: String? = builder.asmServer
    public val asmUser: String? = builder.asmUser
    public val charLengthSemantics: CharLengthSemantics? = builder.charLengthSemantics
    public val convertTimestampWithZoneToUtc: Boolean? = builder.convertTimestampWithZoneToUtc
    public val databaseName: String? = builder.databaseName
    public val directPathNoLog: Boolean? = builder.directPathNoLog
    public val directPathParallelLoad: Boolean? = builder.directPathParallelLoad
    public val enableHomogenousTablespace: Boolean? = builder.enableHomogenousTablespace
    /**
     * The list is stored by reference, not copied. An empty list and null stay distinct, and a
     * MutableList changed after build changes this value too.
     */
    public val extraArchivedLogDestIds: List<Int>? = builder.extraArchivedLogDestIds
    public val failTasksOnLobTruncation: Boolean? = builder.failTasksOnLobTruncation
    public val numberDatatypeScale: Int? = builder.numberDatatypeScale
    public val openTransactionWindow: Int? = builder.openTransactionWindow
    public val oraclePathPrefix: String? = builder.oraclePathPrefix
    public val parallelAsmReadThreads: Int? = builder.parallelAsmReadThreads
    public val password: String? = builder.password
    public val port: Int? = builder.port
    public val readAheadBlocks: Int? = builder.readAheadBlocks
    public val readTableSpaceName: Boolean? = builder.readTableSpaceName
    public val replacePathPrefix: Boolean? = builder.replacePathPrefix
    public val retryInterval: Int? = builder.retryInterval
    public val secretsManagerAccessRoleArn: String? = builder.secretsManagerAccessRoleArn
    public val secretsManagerOracleAsmAccessRoleArn: String? = builder.secretsManagerOracleAsmAccessRoleArn
    public val secretsManagerOracleAsmSecretId: String? = builder.secretsManagerOracleAsmSecretId
    public val secretsManagerSecretId: String? = builder.secretsManagerSecretId
    public val securityDbEncryption: String? = builder.securityDbEncryption
    public val securityDbEncryptionName: String? = builder.securityDbEncryptionName
    public val serverName: String? = builder.serverName
    public val spatialDataOptionToGeoJsonFunctionName: String? = builder.spatialDataOptionToGeoJsonFunctionName
    public val standbyDelayTime: Int? = builder.standbyDelayTime
    public val trimSpaceInChar: Boolean? = builder.trimSpaceInChar
    public val useAlternateFolderForOnline: Boolean? = builder.useAlternateFolderForOnline
    public val useBFile: Boolean? = builder.useBFile
    public val useDirectPathFullLoad: Boolean? = builder.useDirectPathFullLoad
    public val useLogminerReader: Boolean? = builder.useLogminerReader
    public val usePathPrefix: String? = builder.usePathPrefix
    public val username: String? = builder.username

    public companion object {
        /**
         * Example: OracleSettings { serverName = "db"; port = 1521; useLogminerReader = false }
         * yields those three values and null for the other 40 fields. Here false is an explicit
         * value, unlike null.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.OracleSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Each Builder var starts null and may be set any number of times. Only the value held
         * when build runs is copied into the instance.
         */
        public var accessAlternateDirectly: Boolean? = null
        public var addSupplementalLogging: Boolean? = null
        public var additionalArchivedLogDestId: Int? = null
        public var allowSelectNestedTables: Boolean? = null
        public var archivedLogDestId: Int? = null
        public var archivedLogsOnly: Boolean? = null
        public var asmPassword: String? = null
        public var asmServer: String? = null
        public var asmUser: String? = null
        public var charLengthSemantics: CharLengthSemantics? = null
        public var convertTimestampWithZoneToUtc: Boolean? = null
        public var databaseName: String? = null
        public var directPathNoLog: Boolean? = null
        public var directPathParallelLoad: Boolean? = null
        public var enableHomogenousTablespace: Boolean? = null
        public var extraArchivedLogDestIds: List<Int>? = null
        public var failTasksOnLobTruncation: Boolean? = null
        public var numberDatatypeScale: Int? = null
        public var openTransactionWindow: Int? = null
        public var oraclePathPrefix: String? = null
        public var parallelAsmReadThreads: Int? = null
        public var password: String? = null
        public var port: Int? = null
        public var readAheadBlocks: Int? = null
        public var readTableSpaceName: Boolean? = null
        public var replacePathPrefix: Boolean? = null
        public var retryInterval: Int? = null
        public var secretsManagerAccessRoleArn: String? = null
        public var secretsManagerOracleAsmAccessRoleArn: String? = null
        public var secretsManagerOracleAsmSecretId: String? = null
        public var secretsManagerSecretId: String? = null
        public var securityDbEncryption: String? = null
        public var securityDbEncryptionName: String? = null
        public var serverName: String? = null
        public var spatialDataOptionToGeoJsonFunctionName: String? = null
        public var standbyDelayTime: Int? = null
        public var trimSpaceInChar: Boolean? = null
        public var useAlternateFolderForOnline: Boolean? = null
        public var useBFile: Boolean? = null
        public var useDirectPathFullLoad: Boolean? = null
        public var useLogminerReader: Boolean? = null
        public var usePathPrefix: String? = null
        public var username: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Each call makes a new instance from the builder's current values, so calling it twice
         * gives two distinct objects. The class has no equals override, so those objects are equal
         * only by identity.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.OracleSettings = OracleSettings(this)

        /**
         * Returns the same builder unchanged, so a builder with all 43 fields null still builds.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
