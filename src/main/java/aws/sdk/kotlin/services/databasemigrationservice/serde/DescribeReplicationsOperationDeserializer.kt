/*
 * Turns the HTTP result of DescribeReplications into a response object. A non-success status is
 * passed to throwDescribeReplicationsError before any body decoding. Otherwise the body, when
 * present, fills a builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeReplicationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeReplicationsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DescribeReplicationsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeReplicationsError(context, call, payload)
        }
        val builder = DescribeReplicationsResponse.Builder()
        
        payload?.also {
            deserializeDescribeReplicationsOperationBody(builder, it)
        }
        // correctErrors runs even when there is no payload, and it runs before build produces the
        // response.
        builder.correctErrors()
        return builder.build()
    }
}
