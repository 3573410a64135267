/*
 * Builds the JSON body for StartMetadataModelImport. Field descriptors name the JSON keys and
 * their kinds, an object descriptor groups them, and serializeStruct writes each input field that
 * has a value before the bytes go back to the operation serializer.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.StartMetadataModelImportRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartMetadataModelImportOperationBody(context: ExecutionContext, input: StartMetadataModelImportRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with the kind it is written as, and SelectionRules goes out
    // as a plain string.
    val MIGRATIONPROJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MigrationProjectIdentifier"))
    val ORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Origin"))
    val REFRESH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Refresh"))
    val SELECTIONRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectionRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MIGRATIONPROJECTIDENTIFIER_DESCRIPTOR)
        field(ORIGIN_DESCRIPTOR)
        field(REFRESH_DESCRIPTOR)
        field(SELECTIONRULES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.migrationProjectIdentifier?.let { field(MIGRATIONPROJECTIDENTIFIER_DESCRIPTOR, it) }
        // Null fields are skipped rather than written as JSON null, and Origin is written as its
        // enum value string.
        input.origin?.let { field(ORIGIN_DESCRIPTOR, it.value) }
        // refresh is only written when set
        if (input.refresh) {
            // Because refresh is a non-null Boolean, false is dropped as well, so the body holds
            // Refresh as true or has no Refresh key at all.
            field(REFRESH_DESCRIPTOR, input.refresh)
        }
        input.selectionRules?.let { field(SELECTIONRULES_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
