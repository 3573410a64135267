/*
 * Builds the HTTP request for DeleteFleetAdvisorCollector in the JSON 1.1 style. serialize fixes
 * the headers, the POST method and the root path, then attaches the bytes from
 * serializeDeleteFleetAdvisorCollectorOperationBody. Only the X-Amz-Target value tells this
 * request apart from other actions sent to "/".
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DeleteFleetAdvisorCollectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DeleteFleetAdvisorCollectorOperationSerializer : HttpSerializer.NonStreaming<DeleteFleetAdvisorCollectorRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFleetAdvisorCollectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // Content-Type declares the JSON 1.1 body format. The target string names
        // DeleteFleetAdvisorCollector and is the only part of the request that picks this action.
        builder.headers {
            append("Content-Type", "application/x-amz-json-1.1")
            append("X-Amz-Target", "AmazonDMSv20160101.DeleteFleetAdvisorCollector")
        }
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeDeleteFleetAdvisorCollectorOperationBody(context, input))

        return builder
    }
}

private fun serializeDeleteFleetAdvisorCollectorOperationBody(context: ExecutionContext, input: DeleteFleetAdvisorCollectorRequest): ByteArray {
    val serializer = JsonSerializer()
    // Maps collectorReferencedId to the wire name "CollectorReferencedId" as a string. For
    // example, an id of "abc" gives {"CollectorReferencedId":"abc"}.
    val COLLECTORREFERENCEDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CollectorReferencedId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLECTORREFERENCEDID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null collectorReferencedId is left out entirely, so the body is an empty JSON object
        // rather than one with an explicit null.
        input.collectorReferencedId?.let { field(COLLECTORREFERENCEDID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
