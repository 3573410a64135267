package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyInstanceProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a POST to "/" with the serialized request as the body.
 */
class ModifyInstanceProfileOperationSerializer() : HttpSerializer.NonStreaming<ModifyInstanceProfileRequest> {
    override fun serialize(context: ExecutionContext, input: ModifyInstanceProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeModifyInstanceProfileOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type is only set when there is a body, and setMissing keeps any value
        // already placed on the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
