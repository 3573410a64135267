/*
 * Reads one JSON object into a MicrosoftSqlServerSettings value through its builder. Each known
 * key has a field descriptor that pairs a JSON name with a serial kind, and all of them are
 * registered on one object descriptor. The deserializer walks the object's keys, and each matched
 * index chooses which builder property to set and which typed read to use. Keys with no descriptor
 * are skipped. The builder is then passed through correctErrors and build.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.MicrosoftSqlServerSettings
import aws.sdk.kotlin.services.databasemigrationservice.model.SafeguardPolicy
import aws.sdk.kotlin.services.databasemigrationservice.model.SqlServerAuthenticationMethod
import aws.sdk.kotlin.services.databasemigrationservice.model.TlogAccessMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The descriptors and the builder are created again on every call, so nothing is shared between
 * calls. The deserializer must be positioned at the start of an object.
 */
internal fun deserializeMicrosoftSqlServerSettingsDocument(deserializer: Deserializer): MicrosoftSqlServerSettings {
    // Stays mutable until the loop ends. A key that is absent leaves its property untouched, and a
    // repeated key overwrites the earlier value because each branch is a plain assignment.
    val builder = MicrosoftSqlServerSettings.Builder()
    // The three Enum-kind fields are read as strings below and converted with each enum's
    // fromValue.
    val AUTHENTICATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthenticationMethod"))
    val BCPPACKETSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BcpPacketSize"))
    val CONTROLTABLESFILEGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ControlTablesFileGroup"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val FORCELOBLOOKUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ForceLobLookup"))
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))
    val QUERYSINGLEALWAYSONNODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("QuerySingleAlwaysOnNode"))
    val READBACKUPONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ReadBackupOnly"))
    val SAFEGUARDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SafeguardPolicy"))
    val SECRETSMANAGERACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretsManagerAccessRoleArn"))
    val SECRETSMANAGERSECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretsManagerSecretId"))
    val SERVERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerName"))
    val TLOGACCESSMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TlogAccessMode"))
    val TRIMSPACEINCHAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TrimSpaceInChar"))
    val USEBCPFULLLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UseBcpFullLoad"))
    val USETHIRDPARTYBACKUPDEVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UseThirdPartyBackupDevice"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))
    // Registering a descriptor with field() is what links it to the index that findNextFieldIndex
    // reports. A descriptor left out here could never match its branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATIONMETHOD_DESCRIPTOR)
        field(BCPPACKETSIZE_DESCRIPTOR)
        field(CONTROLTABLESFILEGROUP_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(FORCELOBLOOKUP_DESCRIPTOR)
        field(PASSWORD_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(QUERYSINGLEALWAYSONNODE_DESCRIPTOR)
        field(READBACKUPONLY_DESCRIPTOR)
        field(SAFEGUARDPOLICY_DESCRIPTOR)
        field(SECRETSMANAGERACCESSROLEARN_DESCRIPTOR)
        field(SECRETSMANAGERSECRETID_DESCRIPTOR)
        field(SERVERNAME_DESCRIPTOR)
        field(TLOGACCESSMODE_DESCRIPTOR)
        field(TRIMSPACEINCHAR_DESCRIPTOR)
        field(USEBCPFULLLOAD_DESCRIPTOR)
        field(USETHIRDPARTYBACKUPDEVICE_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    // The lambda runs with the struct reader as receiver, so findNextFieldIndex, the deserialize
    // calls and skipValue all read from this one object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass consumes exactly one key and its value. For example, with
            // {"Port":1433,"Extra":"x"} the first pass matches PORT_DESCRIPTOR and stores 1433.
            // The second pass falls to else, and the third gets null and leaves the loop.
            when (findNextFieldIndex()) {
                // The raw text is read first and then turned into a SqlServerAuthenticationMethod.
                // SafeguardPolicy and TlogAccessMode follow the same pattern.
                AUTHENTICATIONMETHOD_DESCRIPTOR.index -> builder.authenticationMethod = SqlServerAuthenticationMethod.fromValue(deserializeString())
                // BcpPacketSize and Port are the only integer reads here. The boolean flags use
                // deserializeBoolean.
                BCPPACKETSIZE_DESCRIPTOR.index -> builder.bcpPacketSize = deserializeInt()
                CONTROLTABLESFILEGROUP_DESCRIPTOR.index -> builder.controlTablesFileGroup = deserializeString()
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                FORCELOBLOOKUP_DESCRIPTOR.index -> builder.forceLobLookup = deserializeBoolean()
                PASSWORD_DESCRIPTOR.index -> builder.password = deserializeString()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                QUERYSINGLEALWAYSONNODE_DESCRIPTOR.index -> builder.querySingleAlwaysOnNode = deserializeBoolean()
                READBACKUPONLY_DESCRIPTOR.index -> builder.readBackupOnly = deserializeBoolean()
                SAFEGUARDPOLICY_DESCRIPTOR.index -> builder.safeguardPolicy = SafeguardPolicy.fromValue(deserializeString())
                SECRETSMANAGERACCESSROLEARN_DESCRIPTOR.index -> builder.secretsManagerAccessRoleArn = deserializeString()
                SECRETSMANAGERSECRETID_DESCRIPTOR.index -> builder.secretsManagerSecretId = deserializeString()
                SERVERNAME_DESCRIPTOR.index -> builder.serverName = deserializeString()
                TLOGACCESSMODE_DESCRIPTOR.index -> builder.tlogAccessMode = TlogAccessMode.fromValue(deserializeString())
                TRIMSPACEINCHAR_DESCRIPTOR.index -> builder.trimSpaceInChar = deserializeBoolean()
                USEBCPFULLLOAD_DESCRIPTOR.index -> builder.useBcpFullLoad = deserializeBoolean()
                USETHIRDPARTYBACKUPDEVICE_DESCRIPTOR.index -> builder.useThirdPartyBackupDevice = deserializeBoolean()
                USERNAME_DESCRIPTOR.index -> builder.username = deserializeString()
                // A null index means the object has no more keys. Without the labelled break, the
                // while (true) loop would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been read, so it works on the fully populated builder just
    // before build.
    builder.correctErrors()
    return builder.build()
}
