/*
 * Produces the outgoing request for DescribeReplicationTaskIndividualAssessments. The request
 * fields become the JSON body through
 * serializeDescribeReplicationTaskIndividualAssessmentsOperationBody, and the request is sent as a
 * POST to "/".
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTaskIndividualAssessmentsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer implementation for [DescribeReplicationTaskIndividualAssessmentsOperationSerializer]
 */
public class DescribeReplicationTaskIndividualAssessmentsOperationSerializer : HttpSerializer.NonStreaming<DescribeReplicationTaskIndividualAssessmentsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeReplicationTaskIndividualAssessmentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Only the body varies between calls; the path is always the root.
        builder.url.path.encoded = "/"

        val payloadBuf = serializeDescribeReplicationTaskIndividualAssessmentsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBuf)
        // An Empty body gets no Content-Type at all, and a value set earlier on the builder is
        // kept rather than replaced.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
