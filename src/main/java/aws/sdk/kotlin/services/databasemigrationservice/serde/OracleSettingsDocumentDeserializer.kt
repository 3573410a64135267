/*
 * Reads one JSON object into an OracleSettings value by describing each expected key with a field
 * descriptor, registering those descriptors in one object descriptor, and then walking the object
 * key by key. Each recognized key is decoded with the reader that matches its declared kind and
 * stored on a builder, and unrecognized keys are skipped. The walk ends when the field iterator
 * reports no more keys. The builder is then built once and returned, so keys missing from the
 * input stay unset on the result.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CharLengthSemantics
import aws.sdk.kotlin.services.databasemigrationservice.model.OracleSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Consumes one object from the given deserializer. The descriptors and the builder are created
 * fresh on every call, so nothing carries over between calls.
 */
public fun deserializeOracleSettingsDocument(deserializer: Deserializer): OracleSettings {
    // Accumulates decoded values. Every branch below assigns straight into it, so when a key
    // appears twice in the input the last occurrence wins.
    val builder = OracleSettings.Builder()
    // Each descriptor pairs an exact JSON key with the kind of value expected there. If the string
    // stops matching the input's key, that value falls through to the skip branch and the property
    // stays unset.
    val ACCESSALTERNATEDIRECTLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AccessAlternateDirectly"))
    val ADDSUPPLEMENTALLOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AddSupplementalLogging"))
    val ADDITIONALARCHIVEDLOGDESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AdditionalArchivedLogDestId"))
    val ALLOWSELECTNESTEDTABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowSelectNestedTables"))
    val ARCHIVEDLOGDESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ArchivedLogDestId"))
    val ARCHIVEDLOGSONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ArchivedLogsOnly"))
    val ASMPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AsmPassword"))
    val ASMSERVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AsmServer"))
    val ASMUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AsmUser"))
    // Declared with the enum kind, but its branch below reads a plain string and converts it
    // through CharLengthSemantics.fromValue.
    val CHARLENGTHSEMANTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CharLengthSemantics"))
    val CONVERTTIMESTAMPWITHZONETOUTC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ConvertTimestampWithZoneToUTC"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val DIRECTPATHNOLOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DirectPathNoLog"))
    val DIRECTPATHPARALLELLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DirectPathParallelLoad"))
    val ENABLEHOMOGENOUSTABLESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableHomogenousTablespace"))
    // This is the only collection field, a list of integers. Its branch further down decodes it
    // element by element.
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
    // Registers the descriptors with the object descriptor. The .index values matched in the when
    // below come from this registration, so any descriptor used in a branch must also be listed
    // here, or its key can never be matched.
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

    // Opens the object and runs the block against its field iterator. findNextFieldIndex, the
    // deserialize calls and skipValue inside all read from that iterator, so each read takes the
    // value for the key just found.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs once per key in the object. The label lets the null branch end the loop from inside
        // the when.
        loop@while(true) {
            // Yields the index of the registered descriptor whose name matches the next key, or
            // null once no keys remain; anything else goes to the skip branch. For example,
            // {"Port": 1521, "Foo": 1} takes the PORT branch, then the skip branch, then null.
            when(findNextFieldIndex()) {
                // Each scalar branch reads exactly one value of the declared kind. Every branch,
                // including the skip branch, must consume its key's value, or the next
                // findNextFieldIndex would start reading inside that value.
                ACCESSALTERNATEDIRECTLY_DESCRIPTOR.index -> builder.accessAlternateDirectly = deserializeBoolean()
                ADDSUPPLEMENTALLOGGING_DESCRIPTOR.index -> builder.addSupplementalLogging = deserializeBoolean()
                ADDITIONALARCHIVEDLOGDESTID_DESCRIPTOR.index -> builder.additionalArchivedLogDestId = deserializeInt()
                ALLOWSELECTNESTEDTABLES_DESCRIPTOR.index -> builder.allowSelectNestedTables = deserializeBoolean()
                ARCHIVEDLOGDESTID_DESCRIPTOR.index -> builder.archivedLogDestId = deserializeInt()
                ARCHIVEDLOGSONLY_DESCRIPTOR.index -> builder.archivedLogsOnly = deserializeBoolean()
                ASMPASSWORD_DESCRIPTOR.index -> builder.asmPassword = deserializeString()
                ASMSERVER_DESCRIPTOR.index -> builder.asmServer = deserializeString()
                ASMUSER_DESCRIPTOR.index -> builder.asmUser = deserializeString()
                // The raw string is converted only here. What comes back for text the enum does
                // not recognise is decided by fromValue, not by this function.
                CHARLENGTHSEMANTICS_DESCRIPTOR.index -> builder.charLengthSemantics = CharLengthSemantics.fromValue(deserializeString())
                CONVERTTIMESTAMPWITHZONETOUTC_DESCRIPTOR.index -> builder.convertTimestampWithZoneToUtc = deserializeBoolean()
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                DIRECTPATHNOLOG_DESCRIPTOR.index -> builder.directPathNoLog = deserializeBoolean()
                DIRECTPATHPARALLELLOAD_DESCRIPTOR.index -> builder.directPathParallelLoad = deserializeBoolean()
                ENABLEHOMOGENOUSTABLESPACE_DESCRIPTOR.index -> builder.enableHomogenousTablespace = deserializeBoolean()
                // Builds a fresh list each time this key appears, so a repeated key replaces the
                // earlier list rather than extending it.
                EXTRAARCHIVEDLOGDESTIDS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Int>()
                    // Reads the JSON array under this key. An empty array still yields an empty
                    // list that gets assigned, whereas an absent key leaves the property unset.
                    deserializer.deserializeList(EXTRAARCHIVEDLOGDESTIDS_DESCRIPTOR) {
                        // Loops until the array has no elements left. Every pass consumes exactly
                        // one element, either as an Int or as a null.
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped instead of added. So [1,
                            // null, 3] becomes [1, 3], and the list only ever holds non-null Ints.
                            if (nextHasValue()) {
                                val el0 = deserializeInt()
                                col0.add(el0)
                            } else deserializeNull()
                        }
                    }
                    // Assigned only after the whole array has been read, so the builder never sees
                    // a partially filled list.
                    builder.extraArchivedLogDestIds = col0
                }
                FAILTASKSONLOBTRUNCATION_DESCRIPTOR.index -> builder.failTasksOnLobTruncation = deserializeBoolean()
                NUMBERDATATYPESCALE_DESCRIPTOR.index -> builder.numberDatatypeScale = deserializeInt()
                OPENTRANSACTIONWINDOW_DESCRIPTOR.index -> builder.openTransactionWindow = deserializeInt()
                ORACLEPATHPREFIX_DESCRIPTOR.index -> builder.oraclePathPrefix = deserializeString()
                PARALLELASMREADTHREADS_DESCRIPTOR.index -> builder.parallelAsmReadThreads = deserializeInt()
                PASSWORD_DESCRIPTOR.index -> builder.password = deserializeString()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                READAHEADBLOCKS_DESCRIPTOR.index -> builder.readAheadBlocks = deserializeInt()
                READTABLESPACENAME_DESCRIPTOR.index -> builder.readTableSpaceName = deserializeBoolean()
                REPLACEPATHPREFIX_DESCRIPTOR.index -> builder.replacePathPrefix = deserializeBoolean()
                RETRYINTERVAL_DESCRIPTOR.index -> builder.retryInterval = deserializeInt()
                SECRETSMANAGERACCESSROLEARN_DESCRIPTOR.index -> builder.secretsManagerAccessRoleArn = deserializeString()
                SECRETSMANAGERORACLEASMACCESSROLEARN_DESCRIPTOR.index -> builder.secretsManagerOracleAsmAccessRoleArn = deserializeString()
                SECRETSMANAGERORACLEASMSECRETID_DESCRIPTOR.index -> builder.secretsManagerOracleAsmSecretId = deserializeString()
                SECRETSMANAGERSECRETID_DESCRIPTOR.index -> builder.secretsManagerSecretId = deserializeString()
                SECURITYDBENCRYPTION_DESCRIPTOR.index -> builder.securityDbEncryption = deserializeString()
                SECURITYDBENCRYPTIONNAME_DESCRIPTOR.index -> builder.securityDbEncryptionName = deserializeString()
                SERVERNAME_DESCRIPTOR.index -> builder.serverName = deserializeString()
                SPATIALDATAOPTIONTOGEOJSONFUNCTIONNAME_DESCRIPTOR.index -> builder.spatialDataOptionToGeoJsonFunctionName = deserializeString()
                STANDBYDELAYTIME_DESCRIPTOR.index -> builder.standbyDelayTime = deserializeInt()
                TRIMSPACEINCHAR_DESCRIPTOR.index -> builder.trimSpaceInChar = deserializeBoolean()
                USEALTERNATEFOLDERFORONLINE_DESCRIPTOR.index -> builder.useAlternateFolderForOnline = deserializeBoolean()
                USEBFILE_DESCRIPTOR.index -> builder.useBFile = deserializeBoolean()
                USEDIRECTPATHFULLLOAD_DESCRIPTOR.index -> builder.useDirectPathFullLoad = deserializeBoolean()
                USELOGMINERREADER_DESCRIPTOR.index -> builder.useLogminerReader = deserializeBoolean()
                USEPATHPREFIX_DESCRIPTOR.index -> builder.usePathPrefix = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.username = deserializeString()
                // Reached at the end of the object. Breaking out of the loop lets
                // deserializeStruct finish the object before the builder is built.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Builds once, after every key has been consumed. Properties whose keys never appeared keep
    // whatever the builder holds by default.
    return builder.build()
}
