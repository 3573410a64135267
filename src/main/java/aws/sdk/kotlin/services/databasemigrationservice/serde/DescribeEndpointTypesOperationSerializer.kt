package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointTypesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEndpointTypesOperationSerializer : HttpSerializer.NonStreaming<DescribeEndpointTypesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeEndpointTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request is a POST to "/" whose input goes in the JSON body rather than in the path
        // or query.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeDescribeEndpointTypesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already set. The header is only added when the body is
        // not empty.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1") }
        return builder
    }
}
