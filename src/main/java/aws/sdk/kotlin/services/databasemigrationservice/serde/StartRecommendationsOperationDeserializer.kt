/*
 * Reads a StartRecommendations HTTP response. A non-success status is handed to
 * throwStartRecommendationsError, which never returns, so the builder below runs only on success.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.StartRecommendationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<StartRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartRecommendationsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwStartRecommendationsError(context, call, payload)
        }

        // The response type carries no fields read from the payload, so an empty builder is built
        // without parsing the body.
        val builder = StartRecommendationsResponse.Builder()
        return builder.build()
    }
}
