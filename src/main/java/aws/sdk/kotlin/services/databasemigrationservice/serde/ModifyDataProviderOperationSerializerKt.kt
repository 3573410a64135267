/*
 * Encodes a ModifyDataProviderRequest as a single JSON object. Each descriptor pairs a wire key
 * with a value kind, and the object descriptor groups them for serializeStruct. Inside the struct
 * block, each non-null member is written under its key. The nested Settings value is delegated to
 * serializeDataProviderSettingsDocument. The finished bytes become the request body.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyDataProviderRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModifyDataProviderOperationBody(context: ExecutionContext, input: ModifyDataProviderRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON key names are case-sensitive wire names and must match the service model exactly.
    val dataProviderIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataProviderIdentifier"))
    val dataProviderNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataProviderName"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val engineDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Engine"))
    val exactSettingsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ExactSettings"))
    val settingsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Settings"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(dataProviderIdentifierDescriptor)
        field(dataProviderNameDescriptor)
        field(descriptionDescriptor)
        field(engineDescriptor)
        field(exactSettingsDescriptor)
        field(settingsDescriptor)
    }

    // Only members that are set are written to the request body
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dataProviderIdentifier?.let { field(dataProviderIdentifierDescriptor, it) }
        input.dataProviderName?.let { field(dataProviderNameDescriptor, it) }
        input.description?.let { field(descriptionDescriptor, it) }
        input.engine?.let { field(engineDescriptor, it) }
        // Only null is skipped here, so an explicit false is still sent, as in
        // "ExactSettings":false.
        input.exactSettings?.let { field(exactSettingsDescriptor, it) }
        // Settings is written as a nested object by passing the document serializer as a function
        // reference.
        input.settings?.let { field(settingsDescriptor, it, ::serializeDataProviderSettingsDocument) }
    }

    // For example, a request with only dataProviderIdentifier set to "x" yields
    // {"DataProviderIdentifier":"x"}, and a request with no members set yields an empty JSON
    // object.
    return serializer.toByteArray()
}
