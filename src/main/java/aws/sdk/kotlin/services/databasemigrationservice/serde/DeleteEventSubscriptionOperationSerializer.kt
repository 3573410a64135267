/*
 * Builds the HTTP request for DeleteEventSubscription in the JSON 1.1 style. serialize sets the
 * headers, the POST method and the root path, then attaches the bytes made by
 * serializeDeleteEventSubscriptionOperationBody. The action is named in a header rather than in
 * the path, so the path is always "/".
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DeleteEventSubscriptionRequest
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

internal class DeleteEventSubscriptionOperationSerializer : HttpSerializer.NonStreaming<DeleteEventSubscriptionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEventSubscriptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // The service reads the body as JSON 1.1, and the X-Amz-Target value is what selects
        // DeleteEventSubscription, since the path and method are the same for every action.
        builder.headers {
            append("Content-Type", "application/x-amz-json-1.1")
            append("X-Amz-Target", "AmazonDMSv20160101.DeleteEventSubscription")
        }
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeDeleteEventSubscriptionOperationBody(context, input))

        return builder
    }
}

private fun serializeDeleteEventSubscriptionOperationBody(context: ExecutionContext, input: DeleteEventSubscriptionRequest): ByteArray {
    val serializer = JsonSerializer()
    // Maps the model property to the wire name "SubscriptionName". For example, subscriptionName =
    // "my-sub" becomes {"SubscriptionName":"my-sub"}.
    val SUBSCRIPTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubscriptionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBSCRIPTIONNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null subscriptionName writes no field at all, so the body becomes an empty JSON object
        // rather than holding a null value.
        input.subscriptionName?.let { field(SUBSCRIPTIONNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
