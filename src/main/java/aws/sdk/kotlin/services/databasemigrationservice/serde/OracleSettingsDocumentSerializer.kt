/*
 * Turns an OracleSettings value into one JSON object through the smithy-kotlin Serializer. A field
 * descriptor is built for every property, pairing a serial kind with the exact JSON key, and all
 * of them are registered in one object descriptor. serializeStruct then writes each property that
 * is not null, so unset settings leave no key at all. Keys appear in the order of the write calls
 * inside the struct block, not in the order the descriptors were registered. Scalars go out
 * directly, the enum goes out as its string value, and the one list goes out as JSON numbers, one
 * element at a time.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.OracleSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes exactly one complete object at the serializer's current position, so the caller must be
 * at a point where a struct value is expected. Every descriptor is a local val, so all of them are
 * built again on each call. The function returns nothing; the output lives only in the
 * serializer's state.
 */
internal fun serializeOracleSettingsDocument(serializer: Serializer, input: OracleSettings) {
    // Each descriptor ties a SerialKind to a JSON key. The string in JsonSerialName is the key
    // written to the output, so changing it changes the payload. The kind should match the type
    // later given to field(), for example Boolean here for a Boolean? property.
    val ACCESSALTERNATEDIRECTLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AccessAlternateDirectly"))
    val ADDSUPPLEMENTALLOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AddSupplementalLogging"))
    val ADDITIONALARCHIVEDLOGDESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AdditionalArchivedLogDestId"))
    val ALLOWSELECTNESTEDTABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowSelectNestedTables"))
    val ARCHIVEDLOGDESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ArchivedLogDestId"))
    val ARCHIVEDLOGSONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ArchivedLogsOnly"))
    val ASMPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AsmPassword"))
    val ASMSERVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AsmServer"))
    val ASMUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AsmUser"))
    // The kind here is Enum, yet the struct block passes the enum's value string rather than the
    // Kotlin constant.
    val CHARLENGTHSEMANTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CharLengthSemantics"))
    val CONVERTTIMESTAMPWITHZONETOUTC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ConvertTimestampWithZoneToUTC"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val DIRECTPATHNOLOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DirectPathNoLog"))
    val DIRECTPATHPARALLELLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DirectPathParallelLoad"))
    val ENABLEHOMOGENOUSTABLESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableHomogenousTablespace"))
    // This is the only List descriptor. Its elements are not written through field(); the
    // listField block in the struct body emits them.
    val EXTRAARCHIVEDLOGDESTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExtraArchivedLogDestIds"))
    val FAILTASKSONLOBTRUNCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("FailTasksOnLobTruncation"))
    val NUMBERDATATYPESCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberDatatypeScale"))
    val OPENTRANSACTIONWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OpenTransactionWindow"))
    val ORACLEPATHPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OraclePathPrefix"))
    val PARALLELASMREADTHREADS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ParallelAsmReadThreads"))
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))
    val READAHEADBLOCKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ReadAheadBlocks"))
    val READTABLESPACENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ReadTableSpaceName"))
    val REPLACEPATHPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ReplacePathPrefix"))
    val RETRYINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RetryInterval"))
    val SECRETSMANAGERACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretsManagerAccessRoleArn"))
    val SECRETSMANAGERORACLEASMACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretsManagerOracleAsmAccessRoleArn"))
    val SECRETSMANAGERORACLEASMSECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretsManagerOracleAsmSecretId"))
    val SECRETSMANAGERSECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretsManagerSecretId"))
    val SECURITYDBENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityDbEncryption"))
    val SECURITYDBENCRYPTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityDbEncryptionName"))
    val SERVERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerName"))
    val SPATIALDATAOPTIONTOGEOJSONFUNCTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SpatialDataOptionToGeoJsonFunctionName"))
    val STANDBYDELAYTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StandbyDelayTime"))
    val TRIMSPACEINCHAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TrimSpaceInChar"))
    val USEALTERNATEFOLDERFORONLINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UseAlternateFolderForOnline"))
    val USEBFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UseBFile"))
    val USEDIRECTPATHFULLLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UseDirectPathFullLoad"))
    val USELOGMINERREADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UseLogminerReader"))
    val USEPATHPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UsePathPrefix"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))
    // Registers the 43 descriptors declared above, one field() call each. Adding a property to the
    // output takes three steps: declare a descriptor, register it here, and write it in the struct
    // block below. The order of registration here does not set the key order of the output.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSALTERNATEDIRECTLY_DESCRIPTOR)
        field(ADDSUPPLEMENTALLOGGING_DESCRIPTOR)
        field(ADDITIONALARCHIVEDLOGDESTID_DESCRIPTOR)
        field(ALLOWSELECTNESTEDTABLES_DESCRIPTOR)
        field(ARCHIVEDLOGDESTID_DESCRIPTOR)
        field(ARCHIVEDLOGSONLY_DESCRIPTOR)
        field(ASMPASSWORD_DESCRIPTOR)
        field(ASMSERVER_DESCRIPTOR)
        field(ASMUSER_DESCRIPTOR)
        field(CHARLENGTHSEMANTICS_DESCRIPTOR)
        field(CONVERTTIMESTAMPWITHZONETOUTC_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(DIRECTPATHNOLOG_DESCRIPTOR)
        field(DIRECTPATHPARALLELLOAD_DESCRIPTOR)
        field(ENABLEHOMOGENOUSTABLESPACE_DESCRIPTOR)
        field(EXTRAARCHIVEDLOGDESTIDS_DESCRIPTOR)
        field(FAILTASKSONLOBTRUNCATION_DESCRIPTOR)
        field(NUMBERDATATYPESCALE_DESCRIPTOR)
        field(OPENTRANSACTIONWINDOW_DESCRIPTOR)
        field(ORACLEPATHPREFIX_DESCRIPTOR)
        field(PARALLELASMREADTHREADS_DESCRIPTOR)
        field(PASSWORD_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(READAHEADBLOCKS_DESCRIPTOR)
        field(READTABLESPACENAME_DESCRIPTOR)
        field(REPLACEPATHPREFIX_DESCRIPTOR)
        field(RETRYINTERVAL_DESCRIPTOR)
        field(SECRETSMANAGERACCESSROLEARN_DESCRIPTOR)
        field(SECRETSMANAGERORACLEASMACCESSROLEARN_DESCRIPTOR)
        field(SECRETSMANAGERORACLEASMSECRETID_DESCRIPTOR)
        field(SECRETSMANAGERSECRETID_DESCRIPTOR)
        field(SECURITYDBENCRYPTION_DESCRIPTOR)
        field(SECURITYDBENCRYPTIONNAME_DESCRIPTOR)
        field(SERVERNAME_DESCRIPTOR)
        field(SPATIALDATAOPTIONTOGEOJSONFUNCTIONNAME_DESCRIPTOR)
        field(STANDBYDELAYTIME_DESCRIPTOR)
        field(TRIMSPACEINCHAR_DESCRIPTOR)
        field(USEALTERNATEFOLDERFORONLINE_DESCRIPTOR)
        field(USEBFILE_DESCRIPTOR)
        field(USEDIRECTPATHFULLLOAD_DESCRIPTOR)
        field(USELOGMINERREADER_DESCRIPTOR)
        field(USEPATHPREFIX_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    // serializeStruct opens the object, runs the block and then closes it. A property that is null
    // is skipped rather than written as JSON null, so an OracleSettings with every property unset
    // comes out as {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key order follows these statements. For example, if only port is 1521 and username
        // is set, the output is {"Port":1521,"Username":...}, because the port write comes before
        // the username write.
        input.addSupplementalLogging?.let { field(ADDSUPPLEMENTALLOGGING_DESCRIPTOR, it) }
        input.archivedLogDestId?.let { field(ARCHIVEDLOGDESTID_DESCRIPTOR, it) }
        input.additionalArchivedLogDestId?.let { field(ADDITIONALARCHIVEDLOGDESTID_DESCRIPTOR, it) }
        // The list is checked for null with an explicit if rather than a let. A null list leaves
        // the key out, but an empty list still writes the key with [].
        if (input.extraArchivedLogDestIds != null) {
            listField(EXTRAARCHIVEDLOGDESTIDS_DESCRIPTOR) {
                for (el0 in input.extraArchivedLogDestIds) {
                    // Each element is written as a plain JSON number in list order, so [1, 2]
                    // gives "ExtraArchivedLogDestIds":[1,2], and duplicates are kept.
                    serializeInt(el0)
                }
            }
        }
        // From here on, each line follows the same pattern: ?.let runs the write only when the
        // property is non-null, and field() picks the encoding from the Kotlin type of it.
        input.allowSelectNestedTables?.let { field(ALLOWSELECTNESTEDTABLES_DESCRIPTOR, it) }
        input.parallelAsmReadThreads?.let { field(PARALLELASMREADTHREADS_DESCRIPTOR, it) }
        input.readAheadBlocks?.let { field(READAHEADBLOCKS_DESCRIPTOR, it) }
        input.accessAlternateDirectly?.let { field(ACCESSALTERNATEDIRECTLY_DESCRIPTOR, it) }
        input.useAlternateFolderForOnline?.let { field(USEALTERNATEFOLDERFORONLINE_DESCRIPTOR, it) }
        // The path prefix strings are written exactly as given; nothing here checks them or joins
        // them to the boolean flags around them.
        input.oraclePathPrefix?.let { field(ORACLEPATHPREFIX_DESCRIPTOR, it) }
        input.usePathPrefix?.let { field(USEPATHPREFIX_DESCRIPTOR, it) }
        input.replacePathPrefix?.let { field(REPLACEPATHPREFIX_DESCRIPTOR, it) }
        input.enableHomogenousTablespace?.let { field(ENABLEHOMOGENOUSTABLESPACE_DESCRIPTOR, it) }
        input.directPathNoLog?.let { field(DIRECTPATHNOLOG_DESCRIPTOR, it) }
        input.archivedLogsOnly?.let { field(ARCHIVEDLOGSONLY_DESCRIPTOR, it) }
        // The ASM password is written into the payload as the raw string held in the model, like
        // the other ASM values that follow.
        input.asmPassword?.let { field(ASMPASSWORD_DESCRIPTOR, it) }
        input.asmServer?.let { field(ASMSERVER_DESCRIPTOR, it) }
        input.asmUser?.let { field(ASMUSER_DESCRIPTOR, it) }
        // it.value is the string held by the CharLengthSemantics value, and that string becomes
        // the JSON value.
        input.charLengthSemantics?.let { field(CHARLENGTHSEMANTICS_DESCRIPTOR, it.value) }
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
        input.directPathParallelLoad?.let { field(DIRECTPATHPARALLELLOAD_DESCRIPTOR, it) }
        input.failTasksOnLobTruncation?.let { field(FAILTASKSONLOBTRUNCATION_DESCRIPTOR, it) }
        // Integer properties such as this one, port and retryInterval are written as given, with
        // no range check in this function. A zero is written and not treated as unset.
        input.numberDatatypeScale?.let { field(NUMBERDATATYPESCALE_DESCRIPTOR, it) }
        // The main password also goes out as the raw model string. Whether it can appear next to
        // the secret settings below is not decided here.
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        input.readTableSpaceName?.let { field(READTABLESPACENAME_DESCRIPTOR, it) }
        input.retryInterval?.let { field(RETRYINTERVAL_DESCRIPTOR, it) }
        // The two encryption strings are written as separate, independent keys. Either one can
        // appear without the other.
        input.securityDbEncryption?.let { field(SECURITYDBENCRYPTION_DESCRIPTOR, it) }
        input.securityDbEncryptionName?.let { field(SECURITYDBENCRYPTIONNAME_DESCRIPTOR, it) }
        input.serverName?.let { field(SERVERNAME_DESCRIPTOR, it) }
        input.spatialDataOptionToGeoJsonFunctionName?.let { field(SPATIALDATAOPTIONTOGEOJSONFUNCTIONNAME_DESCRIPTOR, it) }
        input.standbyDelayTime?.let { field(STANDBYDELAYTIME_DESCRIPTOR, it) }
        input.username?.let { field(USERNAME_DESCRIPTOR, it) }
        // Boolean flags are written whenever they are non-null, so an explicit false produces a
        // key with false rather than leaving the key out.
        input.useBFile?.let { field(USEBFILE_DESCRIPTOR, it) }
        input.useDirectPathFullLoad?.let { field(USEDIRECTPATHFULLLOAD_DESCRIPTOR, it) }
        input.useLogminerReader?.let { field(USELOGMINERREADER_DESCRIPTOR, it) }
        // The role ARN and secret ID strings are written exactly as given. Each of them, like
        // every other setting, is left out when null.
        input.secretsManagerAccessRoleArn?.let { field(SECRETSMANAGERACCESSROLEARN_DESCRIPTOR, it) }
        input.secretsManagerSecretId?.let { field(SECRETSMANAGERSECRETID_DESCRIPTOR, it) }
        input.secretsManagerOracleAsmAccessRoleArn?.let { field(SECRETSMANAGERORACLEASMACCESSROLEARN_DESCRIPTOR, it) }
        input.secretsManagerOracleAsmSecretId?.let { field(SECRETSMANAGERORACLEASMSECRETID_DESCRIPTOR, it) }
        input.trimSpaceInChar?.let { field(TRIMSPACEINCHAR_DESCRIPTOR, it) }
        // The property is named convertTimestampWithZoneToUtc, but the key is
        // ConvertTimestampWithZoneToUTC with an uppercase UTC, taken from the descriptor.
        input.convertTimestampWithZoneToUtc?.let { field(CONVERTTIMESTAMPWITHZONETOUTC_DESCRIPTOR, it) }
        // This is the last write in the block. After it, serializeStruct closes the object, and no
        // more keys can be added to it.
        input.openTransactionWindow?.let { field(OPENTRANSACTIONWINDOW_DESCRIPTOR, it) }
    }
}
