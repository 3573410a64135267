/*
 * Turns a RemoveTagsFromResource HTTP reply into a response object. Any non-success status goes to
 * throwRemoveTagsFromResourceError, which always throws, so only a successful reply reaches the
 * builder, and no response field is read from the payload.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.RemoveTagsFromResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveTagsFromResourceOperationDeserializer : HttpDeserializer.NonStreaming<RemoveTagsFromResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveTagsFromResourceResponse {
        if (!call.response.status.isSuccess()) {
            throwRemoveTagsFromResourceError(context, call, payload)
        }

        val builder = RemoveTagsFromResourceResponse.Builder()

        return builder.build()
    }
}
