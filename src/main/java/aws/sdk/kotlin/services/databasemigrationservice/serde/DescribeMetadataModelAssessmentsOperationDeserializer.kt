/*
 * Turns a DescribeMetadataModelAssessments HTTP reply into its response model. A non-success
 * status goes to throwDescribeMetadataModelAssessmentsError. Otherwise a present JSON payload
 * fills the builder, and correctErrors and build then produce the result.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeMetadataModelAssessmentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeMetadataModelAssessmentsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeMetadataModelAssessmentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeMetadataModelAssessmentsResponse {
        val builder = DescribeMetadataModelAssessmentsResponse.Builder()
        if (!call.response.status.isSuccess()) throwDescribeMetadataModelAssessmentsError(context, call, payload)
        // A null payload leaves every builder field unset rather than failing.
        payload?.let { deserializeDescribeMetadataModelAssessmentsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
