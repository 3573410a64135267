/*
 * Builds the HTTP request for deleting an endpoint: a POST to "/" carrying a JSON body from
 * serializeDeleteEndpointOperationBody, with the JSON 1.1 Content-Type added only for a non-empty
 * body.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DeleteEndpointRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteEndpointOperationSerializer : HttpSerializer.NonStreaming<DeleteEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request uses the same method and root path, so nothing from input goes into the
        // URL; only the body varies.
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeDeleteEndpointOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps a Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Emits one JSON object holding EndpointArn; a null endpointArn leaves out the member instead of
 * writing null, and context goes unused.
 */
internal fun serializeDeleteEndpointOperationBody(context: ExecutionContext, input: DeleteEndpointRequest): ByteArray {
    val serializer = JsonSerializer()
    val endpointArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointArn"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(endpointArnDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        input.endpointArn?.let { field(endpointArnDescriptor, it) }
    }

    return serializer.toByteArray()
}
