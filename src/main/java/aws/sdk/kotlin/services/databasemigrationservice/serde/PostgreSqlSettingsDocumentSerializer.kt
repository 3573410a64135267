/*
 * Writes a PostgreSqlSettings value into a structured document through the runtime Serializer.
 * Each call first builds one field descriptor per property, pairing a serial kind with its JSON
 * key, and then gathers all of them into an object descriptor. It then opens a struct and writes
 * only the properties that are non-null, so an unset property leaves no key at all. Enum-typed
 * properties are written as their `value` string rather than as the enum object.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.PostgreSqlSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes into `serializer` and returns nothing. The caller owns the serializer and decides where
 * this struct sits within the larger document.
 */
fun serializePostgreSqlSettingsDocument(serializer: Serializer, input: PostgreSqlSettings) {
    // The descriptors are local values rebuilt on every call. The JSON key inside each one must
    // match the service's wire name exactly, because the key is taken from the descriptor and not
    // from the Kotlin property name.
    val AFTERCONNECTSCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AfterConnectScript"))
    val BABELFISHDATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BabelfishDatabaseName"))
    // A Boolean kind pairs with the Boolean overload of `field`; the kind must agree with the
    // value type passed for that descriptor further down.
    val CAPTUREDDLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CaptureDdls"))
    // Enum kinds receive a String at the write site, namely the enum's `value`, not the enum
    // instance itself.
    val DATABASEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DatabaseMode"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val DDLARTIFACTSSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DdlArtifactsSchema"))
    // Integer kinds carry values such as the port. If `port` is 5432, the output gets the key
    // "Port" with the value 5432.
    val EXECUTETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ExecuteTimeout"))
    val FAILTASKSONLOBTRUNCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("FailTasksOnLobTruncation"))
    val HEARTBEATENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HeartbeatEnable"))
    val HEARTBEATFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("HeartbeatFrequency"))
    val HEARTBEATSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HeartbeatSchema"))
    val MAPBOOLEANASBOOLEAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("MapBooleanAsBoolean"))
    val MAPJSONBASCLOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("MapJsonbAsClob"))
    val MAPLONGVARCHARAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MapLongVarcharAs"))
    val MAXFILESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxFileSize"))
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val PLUGINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PluginName"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))
    val SECRETSMANAGERACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretsManagerAccessRoleArn"))
    val SECRETSMANAGERSECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretsManagerSecretId"))
    val SERVERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerName"))
    val SLOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SlotName"))
    val TRIMSPACEINCHAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TrimSpaceInChar"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))
    // Registers all 24 descriptors with the struct. A descriptor that is missing here but still
    // written below would describe a field the object descriptor does not know about.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AFTERCONNECTSCRIPT_DESCRIPTOR)
        field(BABELFISHDATABASENAME_DESCRIPTOR)
        field(CAPTUREDDLS_DESCRIPTOR)
        field(DATABASEMODE_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(DDLARTIFACTSSCHEMA_DESCRIPTOR)
        field(EXECUTETIMEOUT_DESCRIPTOR)
        field(FAILTASKSONLOBTRUNCATION_DESCRIPTOR)
        field(HEARTBEATENABLE_DESCRIPTOR)
        field(HEARTBEATFREQUENCY_DESCRIPTOR)
        field(HEARTBEATSCHEMA_DESCRIPTOR)
        field(MAPBOOLEANASBOOLEAN_DESCRIPTOR)
        field(MAPJSONBASCLOB_DESCRIPTOR)
        field(MAPLONGVARCHARAS_DESCRIPTOR)
        field(MAXFILESIZE_DESCRIPTOR)
        field(PASSWORD_DESCRIPTOR)
        field(PLUGINNAME_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(SECRETSMANAGERACCESSROLEARN_DESCRIPTOR)
        field(SECRETSMANAGERSECRETID_DESCRIPTOR)
        field(SERVERNAME_DESCRIPTOR)
        field(SLOTNAME_DESCRIPTOR)
        field(TRIMSPACEINCHAR_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    
    // Inside this block, `field` writes one key/value pair per call. Keys are written in the order
    // of these calls, which differs from the registration order above.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each `?.let` skips a null property entirely, so no key and no JSON null is emitted. For
        // example, an input with only `serverName` and `port` set produces exactly two keys.
        input.afterConnectScript?.let { field(AFTERCONNECTSCRIPT_DESCRIPTOR, it) }
        input.captureDdls?.let { field(CAPTUREDDLS_DESCRIPTOR, it) }
        input.maxFileSize?.let { field(MAXFILESIZE_DESCRIPTOR, it) }
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
        input.ddlArtifactsSchema?.let { field(DDLARTIFACTSSCHEMA_DESCRIPTOR, it) }
        input.executeTimeout?.let { field(EXECUTETIMEOUT_DESCRIPTOR, it) }
        input.failTasksOnLobTruncation?.let { field(FAILTASKSONLOBTRUNCATION_DESCRIPTOR, it) }
        input.heartbeatEnable?.let { field(HEARTBEATENABLE_DESCRIPTOR, it) }
        input.heartbeatSchema?.let { field(HEARTBEATSCHEMA_DESCRIPTOR, it) }
        input.heartbeatFrequency?.let { field(HEARTBEATFREQUENCY_DESCRIPTOR, it) }
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        input.serverName?.let { field(SERVERNAME_DESCRIPTOR, it) }
        input.username?.let { field(USERNAME_DESCRIPTOR, it) }
        input.slotName?.let { field(SLOTNAME_DESCRIPTOR, it) }
        // `pluginName` is an enum, so its `value` string is written under "PluginName".
        input.pluginName?.let { field(PLUGINNAME_DESCRIPTOR, it.value) }
        input.secretsManagerAccessRoleArn?.let { field(SECRETSMANAGERACCESSROLEARN_DESCRIPTOR, it) }
        input.secretsManagerSecretId?.let { field(SECRETSMANAGERSECRETID_DESCRIPTOR, it) }
        input.trimSpaceInChar?.let { field(TRIMSPACEINCHAR_DESCRIPTOR, it) }
        input.mapBooleanAsBoolean?.let { field(MAPBOOLEANASBOOLEAN_DESCRIPTOR, it) }
        input.mapJsonbAsClob?.let { field(MAPJSONBASCLOB_DESCRIPTOR, it) }
        // As with the plugin name, the enum's `value` is written instead of the enum object.
        input.mapLongVarcharAs?.let { field(MAPLONGVARCHARAS_DESCRIPTOR, it.value) }
        // This is the third and last enum, written the same way through its `value`.
        input.databaseMode?.let { field(DATABASEMODE_DESCRIPTOR, it.value) }
        // This is the final optional field. The struct is closed when the block returns, after the
        // last write.
        input.babelfishDatabaseName?.let { field(BABELFISHDATABASENAME_DESCRIPTOR, it) }
    }
}
