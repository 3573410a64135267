/*
 * Converts a DescribeReplicationConfigs HTTP call into a response object. A non-success status
 * goes to throwDescribeReplicationConfigsError; otherwise any body fills a builder, which is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationConfigsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeReplicationConfigsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeReplicationConfigsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeReplicationConfigsResponse {
        val response = call.response
        // The error helper returns Nothing, so a failed status never reaches the builder below.
        if (!response.status.isSuccess()) {
            throwDescribeReplicationConfigsError(context, call, payload)
        }

        val builder = DescribeReplicationConfigsResponse.Builder()
        // An empty answer leaves every member unset.
        if (payload != null) {
            deserializeDescribeReplicationConfigsOperationBody(builder, payload)
        }
        // correctErrors runs whether or not a payload was present, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}
