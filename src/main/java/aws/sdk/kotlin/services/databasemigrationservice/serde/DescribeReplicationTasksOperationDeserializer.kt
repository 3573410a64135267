/*
 * Turns the HTTP result of DescribeReplicationTasks into a response object. A non-success status
 * is handed to throwDescribeReplicationTasksError, which returns Nothing and so always throws.
 * Otherwise the JSON body fills a builder, which is then finalized.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeReplicationTasksOperationDeserializer : HttpDeserializer.NonStreaming<DescribeReplicationTasksResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DescribeReplicationTasksResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeReplicationTasksError(context, call, payload)
        }
        val builder = DescribeReplicationTasksResponse.Builder()
        
        // A null payload leaves every builder field unset instead of failing.
        payload?.also {
            deserializeDescribeReplicationTasksOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
