/*
 * Reads a JSON object into a DataMigrationSettings value. It declares a field descriptor for each
 * known key and groups them into an object descriptor. It then walks the object's keys one at a
 * time, writes each recognized value into a builder and skips the rest. The builder is finalized
 * only after the walk ends.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DataMigrationSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataMigrationSettingsDocument(deserializer: Deserializer): DataMigrationSettings {
    val builder = DataMigrationSettings.Builder()
    val CLOUDWATCHLOGSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CloudwatchLogsEnabled"))
    val NUMBEROFJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfJobs"))
    val SELECTIONRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectionRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGSENABLED_DESCRIPTOR)
        field(NUMBEROFJOBS_DESCRIPTOR)
        field(SELECTIONRULES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are matched by descriptor index rather than compared by name, so the input keys may
        // come in any order. A key repeated in the input overwrites the value assigned earlier.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLOUDWATCHLOGSENABLED_DESCRIPTOR.index -> builder.cloudwatchLogsEnabled = deserializeBoolean()
                NUMBEROFJOBS_DESCRIPTOR.index -> builder.numberOfJobs = deserializeInt()
                SELECTIONRULES_DESCRIPTOR.index -> builder.selectionRules = deserializeString()
                // A null index means the object has no keys left, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
