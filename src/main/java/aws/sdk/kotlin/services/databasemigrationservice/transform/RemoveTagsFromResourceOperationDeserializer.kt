package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.RemoveTagsFromResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveTagsFromResourceOperationDeserializer : HttpDeserialize<RemoveTagsFromResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): RemoveTagsFromResourceResponse {
        // Any non-success status goes to the error path, which always throws. The builder below is
        // reached only on success.
        if (!call.response.status.isSuccess()) {
            throwRemoveTagsFromResourceError(context, call)
        }

        // This response has no fields, so nothing is read from the body.
        val builder = RemoveTagsFromResourceResponse.Builder()

        return builder.build()
    }
}
