/*
 * Turns a DescribeMetadataModelChildren HTTP reply into its response model. Any non-success status
 * is handed to throwDescribeMetadataModelChildrenError before the body is read. Otherwise a
 * non-null payload is read into the builder, and correctErrors and build then produce the result.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeMetadataModelChildrenResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeMetadataModelChildrenOperationDeserializer : HttpDeserializer.NonStreaming<DescribeMetadataModelChildrenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeMetadataModelChildrenResponse {
        val builder = DescribeMetadataModelChildrenResponse.Builder()
        if (!call.response.status.isSuccess()) throwDescribeMetadataModelChildrenError(context, call, payload)
        payload?.let { deserializeDescribeMetadataModelChildrenOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
