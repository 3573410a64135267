package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEndpointTypesOperationDeserializer : HttpDeserialize<DescribeEndpointTypesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeEndpointTypesResponse {
        // Any non-2xx status takes the error path, which always throws, so the builder only ever
        // sees successful responses.
        if (!call.response.status.isSuccess()) throwDescribeEndpointTypesError(context, call)
        val builder = DescribeEndpointTypesResponse.Builder()
        val payload = call.response.body.readAll()
        // With no body, the builder is left untouched and the response is built with all fields
        // unset.
        if (payload != null) {
            deserializeDescribeEndpointTypesOperationBody(builder, payload)
        }
        return builder.build()
    }
}
