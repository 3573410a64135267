/*
 * Builds the HTTP request for StartReplicationTask. It is a POST to the root path whose body comes
 * from serializeStartReplicationTaskOperationBody, with the AWS JSON 1.1 content type added when
 * the body is not empty.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.StartReplicationTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer implementation for [StartReplicationTaskOperationSerializer]
 */
public class StartReplicationTaskOperationSerializer : HttpSerializer.NonStreaming<StartReplicationTaskRequest> {
    override fun serialize(context: ExecutionContext, input: StartReplicationTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        // The execution context is passed through to the body serializer unchanged.
        val payloadBuf = serializeStartReplicationTaskOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBuf)
        // An empty body gets no Content-Type, and setMissing keeps any Content-Type already set on
        // the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
