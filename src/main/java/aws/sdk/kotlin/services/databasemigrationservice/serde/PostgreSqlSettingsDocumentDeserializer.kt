/*
 * Reads one JSON object into a PostgreSqlSettings value. Each expected key is paired with a typed
 * field descriptor, and those descriptors are registered in an object descriptor. The function
 * then walks the object's fields one at a time and assigns each decoded value to a builder. Keys
 * that are not registered are skipped. Registered keys that the input lacks are never assigned
 * here. The builder is turned into the result only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMode
import aws.sdk.kotlin.services.databasemigrationservice.model.LongVarcharMappingType
import aws.sdk.kotlin.services.databasemigrationservice.model.PluginNameValue
import aws.sdk.kotlin.services.databasemigrationservice.model.PostgreSqlSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Consumes the next object from the given deserializer and returns the settings built from every
 * recognized key it contains.
 */
internal fun deserializePostgreSqlSettingsDocument(deserializer: Deserializer): PostgreSqlSettings {
    val builder = PostgreSqlSettings.Builder()
    // Each descriptor pairs a serial kind, which tells the deserializer what value type to expect,
    // with the exact JSON key name it matches.
    val afterConnectScriptDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AfterConnectScript"))
    val babelfishDatabaseNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BabelfishDatabaseName"))
    val captureDdlsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CaptureDdls"))
    // Enum-kind fields such as this one are read as plain strings in the loop below and converted
    // through the matching enum type's fromValue.
    val databaseModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DatabaseMode"))
    val databaseNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val ddlArtifactsSchemaDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DdlArtifactsSchema"))
    // Integer-kind fields are decoded with deserializeInt, so their values land in Int builder
    // properties.
    val executeTimeoutDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ExecuteTimeout"))
    val failTasksOnLobTruncationDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("FailTasksOnLobTruncation"))
    val heartbeatEnableDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HeartbeatEnable"))
    val heartbeatFrequencyDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("HeartbeatFrequency"))
    val heartbeatSchemaDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HeartbeatSchema"))
    val mapBooleanAsBooleanDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("MapBooleanAsBoolean"))
    val mapJsonbAsClobDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("MapJsonbAsClob"))
    val mapLongVarcharAsDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MapLongVarcharAs"))
    val maxFileSizeDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxFileSize"))
    val passwordDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val pluginNameDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PluginName"))
    val portDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))
    val secretsManagerAccessRoleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretsManagerAccessRoleArn"))
    val secretsManagerSecretIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretsManagerSecretId"))
    val serverNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerName"))
    val slotNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SlotName"))
    val trimSpaceInCharDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TrimSpaceInChar"))
    val usernameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))
    // Registering a field here gives its descriptor the index that the when branches compare
    // against. A descriptor created above but not registered here would not be matched, and its
    // key would fall through to skipValue.
    val descriptor = SdkObjectDescriptor.build {
        field(afterConnectScriptDescriptor)
        field(babelfishDatabaseNameDescriptor)
        field(captureDdlsDescriptor)
        field(databaseModeDescriptor)
        field(databaseNameDescriptor)
        field(ddlArtifactsSchemaDescriptor)
        field(executeTimeoutDescriptor)
        field(failTasksOnLobTruncationDescriptor)
        field(heartbeatEnableDescriptor)
        field(heartbeatFrequencyDescriptor)
        field(heartbeatSchemaDescriptor)
        field(mapBooleanAsBooleanDescriptor)
        field(mapJsonbAsClobDescriptor)
        field(mapLongVarcharAsDescriptor)
        field(maxFileSizeDescriptor)
        field(passwordDescriptor)
        field(pluginNameDescriptor)
        field(portDescriptor)
        field(secretsManagerAccessRoleArnDescriptor)
        field(secretsManagerSecretIdDescriptor)
        field(serverNameDescriptor)
        field(slotNameDescriptor)
        field(trimSpaceInCharDescriptor)
        field(usernameDescriptor)
    }
    // The loop keeps asking for the next field index until the object has no fields left. Each
    // branch consumes exactly one value, so the reader stays aligned with the next key.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            // For input {"Port": 5432, "Extra": 1}, the Port branch sets builder.port to 5432. The
            // unregistered "Extra" key then goes to skipValue, and the following null ends the
            // loop.
            when (findNextFieldIndex()) {
                // Every branch simply assigns, so if a key appears twice, the later value
                // overwrites the earlier one in the builder.
                afterConnectScriptDescriptor.index -> builder.afterConnectScript = deserializeString()
                babelfishDatabaseNameDescriptor.index -> builder.babelfishDatabaseName = deserializeString()
                captureDdlsDescriptor.index -> builder.captureDdls = deserializeBoolean()
                // The enum value is whatever DatabaseMode.fromValue returns for the raw string
                // read from the input.
                databaseModeDescriptor.index -> builder.databaseMode = DatabaseMode.fromValue(deserializeString())
                databaseNameDescriptor.index -> builder.databaseName = deserializeString()
                ddlArtifactsSchemaDescriptor.index -> builder.ddlArtifactsSchema = deserializeString()
                executeTimeoutDescriptor.index -> builder.executeTimeout = deserializeInt()
                failTasksOnLobTruncationDescriptor.index -> builder.failTasksOnLobTruncation = deserializeBoolean()
                heartbeatEnableDescriptor.index -> builder.heartbeatEnable = deserializeBoolean()
                heartbeatFrequencyDescriptor.index -> builder.heartbeatFrequency = deserializeInt()
                heartbeatSchemaDescriptor.index -> builder.heartbeatSchema = deserializeString()
                mapBooleanAsBooleanDescriptor.index -> builder.mapBooleanAsBoolean = deserializeBoolean()
                mapJsonbAsClobDescriptor.index -> builder.mapJsonbAsClob = deserializeBoolean()
                mapLongVarcharAsDescriptor.index -> builder.mapLongVarcharAs = LongVarcharMappingType.fromValue(deserializeString())
                maxFileSizeDescriptor.index -> builder.maxFileSize = deserializeInt()
                // The password string is stored in the builder exactly as it was read, with no
                // transformation at this point.
                passwordDescriptor.index -> builder.password = deserializeString()
                pluginNameDescriptor.index -> builder.pluginName = PluginNameValue.fromValue(deserializeString())
                portDescriptor.index -> builder.port = deserializeInt()
                secretsManagerAccessRoleArnDescriptor.index -> builder.secretsManagerAccessRoleArn = deserializeString()
                secretsManagerSecretIdDescriptor.index -> builder.secretsManagerSecretId = deserializeString()
                serverNameDescriptor.index -> builder.serverName = deserializeString()
                slotNameDescriptor.index -> builder.slotName = deserializeString()
                trimSpaceInCharDescriptor.index -> builder.trimSpaceInChar = deserializeBoolean()
                usernameDescriptor.index -> builder.username = deserializeString()
                // A null index means the object has no more fields. The labeled break leaves the
                // while loop rather than only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Building happens once, after every field of the object has been read, so the result reflects
    // all recognized keys that were present.
    return builder.build()
}
