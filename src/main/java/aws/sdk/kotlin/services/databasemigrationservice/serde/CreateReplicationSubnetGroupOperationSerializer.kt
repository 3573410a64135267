package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateReplicationSubnetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer implementation for [CreateReplicationSubnetGroupOperationSerializer]
 */
public class CreateReplicationSubnetGroupOperationSerializer : HttpSerializer.NonStreaming<CreateReplicationSubnetGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateReplicationSubnetGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        // The Content-Type header is added only when the body is not empty, and setMissing leaves
        // any existing value in place.
        val payloadBuf = serializeCreateReplicationSubnetGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBuf)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
