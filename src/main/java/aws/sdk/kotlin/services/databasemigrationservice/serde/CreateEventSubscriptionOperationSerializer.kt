/*
 * Turns a create event subscription request into an HTTP POST to the root path, with a body that
 * is a JSON object of the request's set fields. The class builds the method, path and headers, and
 * calls serializeCreateEventSubscriptionOperationBody for the bytes. That function describes the
 * five possible fields and writes only those that are non-null.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateEventSubscriptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateEventSubscriptionOperationSerializer : HttpSerializer.NonStreaming<CreateEventSubscriptionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateEventSubscriptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeCreateEventSubscriptionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves any value already
        // present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeCreateEventSubscriptionOperationBody(context: ExecutionContext, input: CreateEventSubscriptionRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the JSON names given here are the exact keys
    // written to the body.
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val EVENTCATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EventCategories"))
    val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnsTopicArn"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceType"))
    val SUBSCRIPTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubscriptionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(EVENTCATEGORIES_DESCRIPTOR)
        field(SNSTOPICARN_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(SUBSCRIPTIONNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null field is left out of the body. With enabled=true, subscriptionName="s" and the
        // rest null, the output is {"Enabled":true,"SubscriptionName":"s"}.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        // A null list is omitted, but an empty list is still written, as "EventCategories":[];
        // elements keep their list order.
        if (input.eventCategories != null) {
            listField(EVENTCATEGORIES_DESCRIPTOR) {
                for (el0 in input.eventCategories) {
                    serializeString(el0)
                }
            }
        }
        input.snsTopicArn?.let { field(SNSTOPICARN_DESCRIPTOR, it) }
        input.sourceType?.let { field(SOURCETYPE_DESCRIPTOR, it) }
        input.subscriptionName?.let { field(SUBSCRIPTIONNAME_DESCRIPTOR, it) }
    }
    // toByteArray is called once the struct block has closed, so the bytes hold the complete
    // object.
    return serializer.toByteArray()
}
