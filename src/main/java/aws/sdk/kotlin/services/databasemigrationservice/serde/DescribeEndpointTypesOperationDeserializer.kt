/*
 * Builds the typed response for a DescribeEndpointTypes HTTP exchange. Failed statuses go to the
 * error helper, and success bodies fill a response builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEndpointTypesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEndpointTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEndpointTypesResponse {
        // throwDescribeEndpointTypesError returns Nothing, so it always throws. The builder code
        // below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwDescribeEndpointTypesError(context, call, payload)
        val builder = DescribeEndpointTypesResponse.Builder()
        // With no payload, the response is built with every field left unset.
        if (payload != null) {
            deserializeDescribeEndpointTypesOperationBody(builder, payload)
        }
        return builder.build()
    }
}
