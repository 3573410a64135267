/*
 * Builds the POST request for StartMetadataModelExportAsScript. serialize sets the method, the
 * root path and a JSON 1.1 content type, and takes its body from
 * serializeStartMetadataModelExportAsScriptOperationBody. That function registers four field
 * descriptors in one object descriptor, writes each non-null request property as a member of a
 * single JSON object, and returns the bytes. Every call creates its own serializer, so no state is
 * shared.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.StartMetadataModelExportAsScriptRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class StartMetadataModelExportAsScriptOperationSerializer : HttpSerializer.NonStreaming<StartMetadataModelExportAsScriptRequest> {
    override fun serialize(context: ExecutionContext, input: StartMetadataModelExportAsScriptRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payloadBuf = serializeStartMetadataModelExportAsScriptOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBuf)
        // Content-Type goes on only when the body is non-empty, and setMissing keeps any value set
        // earlier.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeStartMetadataModelExportAsScriptOperationBody(context: ExecutionContext, input: StartMetadataModelExportAsScriptRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileName"))
    val MIGRATIONPROJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MigrationProjectIdentifier"))
    // Origin is declared with the enum kind, yet what is written is its string value, taken from
    // it.value at the write below.
    val ORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Origin"))
    val SELECTIONRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectionRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILENAME_DESCRIPTOR)
        field(MIGRATIONPROJECTIDENTIFIER_DESCRIPTOR)
        field(ORIGIN_DESCRIPTOR)
        field(SELECTIONRULES_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Absent properties produce no member at all. With only fileName set to "a.sql", the
            // body is {"FileName":"a.sql"}.
            input.fileName?.let { field(FILENAME_DESCRIPTOR, it) }
            input.migrationProjectIdentifier?.let { field(MIGRATIONPROJECTIDENTIFIER_DESCRIPTOR, it) }
            input.origin?.let { field(ORIGIN_DESCRIPTOR, it.value) }
            input.selectionRules?.let { field(SELECTIONRULES_DESCRIPTOR, it) }
        }
        .endStruct()
    return serializer.toByteArray()
}
