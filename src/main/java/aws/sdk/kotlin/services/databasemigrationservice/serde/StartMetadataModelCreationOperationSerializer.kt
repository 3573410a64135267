/*
 * Turns a StartMetadataModelCreationRequest into an HTTP request. serialize sets the POST method,
 * the root path and a JSON 1.1 content type, and gets its body from
 * serializeStartMetadataModelCreationOperationBody. That function registers four field descriptors
 * in one object descriptor. It then writes each non-null request property as a member of a single
 * JSON object and returns the bytes. Each call builds its own serializer and descriptors, so no
 * state is kept between calls.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.StartMetadataModelCreationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class StartMetadataModelCreationOperationSerializer : HttpSerializer.NonStreaming<StartMetadataModelCreationRequest> {
    override fun serialize(context: ExecutionContext, input: StartMetadataModelCreationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payloadBuf = serializeStartMetadataModelCreationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBuf)
        // The Content-Type is set only for a non-empty body. Because it goes through setMissing, a
        // value already placed on the builder is left untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeStartMetadataModelCreationOperationBody(context: ExecutionContext, input: StartMetadataModelCreationRequest): ByteArray {
    val serializer = JsonSerializer()
    val METADATAMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetadataModelName"))
    val MIGRATIONPROJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MigrationProjectIdentifier"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Properties"))
    val SELECTIONRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectionRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATAMODELNAME_DESCRIPTOR)
        field(MIGRATIONPROJECTIDENTIFIER_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(SELECTIONRULES_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Null properties are left out of the JSON rather than written as null, so with all
            // four null the body is just {}.
            input.metadataModelName?.let { field(METADATAMODELNAME_DESCRIPTOR, it) }
            input.migrationProjectIdentifier?.let { field(MIGRATIONPROJECTIDENTIFIER_DESCRIPTOR, it) }
            // Properties is a nested object, so its members are written by
            // serializeMetadataModelPropertiesDocument instead of as a plain value.
            input.properties?.let { field(PROPERTIES_DESCRIPTOR, it, ::serializeMetadataModelPropertiesDocument) }
            input.selectionRules?.let { field(SELECTIONRULES_DESCRIPTOR, it) }
        }
        .endStruct()
    return serializer.toByteArray()
}
