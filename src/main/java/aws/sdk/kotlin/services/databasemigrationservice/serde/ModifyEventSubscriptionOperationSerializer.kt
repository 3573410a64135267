/*
 * Builds the HTTP request for ModifyEventSubscription: a POST to the root path whose body is the
 * JSON produced by serializeModifyEventSubscriptionOperationBody.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyEventSubscriptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ModifyEventSubscriptionOperationSerializer : HttpSerializer.NonStreaming<ModifyEventSubscriptionRequest> {
    override fun serialize(context: ExecutionContext, input: ModifyEventSubscriptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request from this serializer targets "/", so the operation is not encoded in the
        // path.
        builder.url.path.encoded = "/"

        val payload = serializeModifyEventSubscriptionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps a Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
