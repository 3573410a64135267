/*
 * Builds the RemoveTagsFromResource request. serialize sets a POST to the root path and fills the
 * body from serializeRemoveTagsFromResourceOperationBody, which writes a JSON object holding the
 * resource ARN and the list of tag keys. Fields that are null on the request are left out of the
 * JSON.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.RemoveTagsFromResourceRequest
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

class RemoveTagsFromResourceOperationSerializer : HttpSerializer.NonStreaming<RemoveTagsFromResourceRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveTagsFromResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is the fixed root for this call, and nothing from the input is placed in
            // the URL.
            path.encoded = "/"
        }
        val payload = serializeRemoveTagsFromResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a body that is not Empty, and any value already present is
        // left untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeRemoveTagsFromResourceOperationBody(context: ExecutionContext, input: RemoveTagsFromResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARN_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN drops the ResourceArn key instead of writing a JSON null.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        if (input.tagKeys != null) {
            listField(TAGKEYS_DESCRIPTOR) {
                // Tag keys are written as plain JSON strings in list order, with duplicates kept
                // as given. An empty but non-null list gives an empty TagKeys array.
                for (el0 in input.tagKeys) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
