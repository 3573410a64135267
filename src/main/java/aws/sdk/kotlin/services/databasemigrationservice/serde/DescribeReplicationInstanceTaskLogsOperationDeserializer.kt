/*
 * Turns a DescribeReplicationInstanceTaskLogs HTTP call into its response model, or throws the
 * mapped service error.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstanceTaskLogsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeReplicationInstanceTaskLogsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeReplicationInstanceTaskLogsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeReplicationInstanceTaskLogsResponse {
        val response = call.response
        // The error function returns Nothing, so the building steps below run only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwDescribeReplicationInstanceTaskLogsError(context, call, payload)
        }

        val builder = DescribeReplicationInstanceTaskLogsResponse.Builder()
        // When the payload is null, no fields are set from the body, but correctErrors still runs
        // before build.
        if (payload != null) {
            deserializeDescribeReplicationInstanceTaskLogsOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
