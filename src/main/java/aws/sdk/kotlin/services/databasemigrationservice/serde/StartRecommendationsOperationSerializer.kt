/*
 * Turns a StartRecommendationsRequest into an HTTP POST to the root path, with a JSON body holding
 * DatabaseId and a nested Settings object. The class builds the request shell and passes the body
 * to the private serializeStartRecommendationsOperationBody below. That function writes the nested
 * settings through serializeRecommendationSettingsDocument.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.StartRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class StartRecommendationsOperationSerializer : HttpSerializer.NonStreaming<StartRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: StartRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        // serialize payload
        val payload = serializeStartRecommendationsOperationBody(context, input)
        // The body is fully serialized to bytes before the Content-Type check runs, so the check
        // sees the final body.
        builder.body = HttpBody.fromBytes(payload)

        // set Content-Type for payload
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeStartRecommendationsOperationBody(context: ExecutionContext, input: StartRecommendationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val DATABASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseId"))
    // Settings is a Struct kind, so its value is written as a nested JSON object rather than as a
    // scalar.
    val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Settings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASEID_DESCRIPTOR)
        field(SETTINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.databaseId?.let { field(DATABASEID_DESCRIPTOR, it) }
        // A non-null settings value is passed to serializeRecommendationSettingsDocument to fill
        // the nested object. A null databaseId or settings leaves that key out, so when both are
        // null the result is an empty JSON object.
        input.settings?.let { field(SETTINGS_DESCRIPTOR, it, ::serializeRecommendationSettingsDocument) }
    }
    return serializer.toByteArray()
}
