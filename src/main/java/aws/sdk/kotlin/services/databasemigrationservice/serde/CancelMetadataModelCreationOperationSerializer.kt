/*
 * Builds the HTTP request for cancelling a metadata model creation. It is a POST to the root path
 * whose body is a JSON object made from the request's two identifier fields. The public serializer
 * sets the method and path, then calls the private body function to produce the bytes. The body
 * function writes each identifier only when it is non-null. The bytes then become the request
 * body.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CancelMetadataModelCreationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class CancelMetadataModelCreationOperationSerializer : HttpSerializer.NonStreaming<CancelMetadataModelCreationRequest> {
    override fun serialize(context: ExecutionContext, input: CancelMetadataModelCreationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCancelMetadataModelCreationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1 type
            // only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeCancelMetadataModelCreationOperationBody(context: ExecutionContext, input: CancelMetadataModelCreationRequest): ByteArray {
    val serializer = JsonSerializer()
    val MIGRATIONPROJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MigrationProjectIdentifier"))
    val REQUESTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MIGRATIONPROJECTIDENTIFIER_DESCRIPTOR)
        field(REQUESTIDENTIFIER_DESCRIPTOR)
    }
    // Null fields are left out rather than written as JSON null. With only requestIdentifier set
    // to "r1", the body is {"RequestIdentifier":"r1"}, and with neither set it is an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.migrationProjectIdentifier?.let { field(MIGRATIONPROJECTIDENTIFIER_DESCRIPTOR, it) }
        input.requestIdentifier?.let { field(REQUESTIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
