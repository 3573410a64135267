package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DeleteEventSubscriptionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteEventSubscriptionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEventSubscriptionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEventSubscriptionResponse {
        val response = call.response

        // Error statuses are thrown before a builder is made. Only 2xx responses are parsed.
        if (!response.status.isSuccess()) throwDeleteEventSubscriptionError(context, call, payload)

        val builder = DeleteEventSubscriptionResponse.Builder()
        // With a null payload the body is not read at all.
        if (payload != null) deserializeDeleteEventSubscriptionOperationBody(builder, payload)

        // Gives defaults to any required members that were not set before the build.
        builder.correctErrors()
        return builder.build()
    }
}
