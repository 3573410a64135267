/*
 * Reads a DataProvider from a JSON object. Four string keys fill the arn, name, description and
 * engine, and the Settings key is handed to the union reader for DataProviderSettings. Unmatched
 * keys are skipped, and the builder goes through correctErrors and build once the object ends.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DataProvider
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataProviderDocument(deserializer: Deserializer): DataProvider {
    val builder = DataProvider.Builder()
    val DATAPROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataProviderArn"))
    val DATAPROVIDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataProviderName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Engine"))
    // Settings uses the Struct kind because its value is a nested JSON object, not a string.
    val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Settings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAPROVIDERARN_DESCRIPTOR)
        field(DATAPROVIDERNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(SETTINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATAPROVIDERARN_DESCRIPTOR.index -> builder.dataProviderArn = deserializeString()
                DATAPROVIDERNAME_DESCRIPTOR.index -> builder.dataProviderName = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                // The same deserializer is passed down, so the nested reader consumes the Settings
                // object in place and this loop resumes at the next key. An empty Settings object
                // makes that reader throw DeserializationException, which aborts this one too.
                SETTINGS_DESCRIPTOR.index -> builder.settings = deserializeDataProviderSettingsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
