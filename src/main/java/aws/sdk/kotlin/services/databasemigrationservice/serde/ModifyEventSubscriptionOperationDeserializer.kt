/*
 * Maps the HTTP response of a ModifyEventSubscription call to a ModifyEventSubscriptionResponse.
 * The status is checked first. Then the body, if any, is parsed into a builder, after which
 * correctErrors and build run in that order.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyEventSubscriptionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ModifyEventSubscriptionOperationDeserializer : HttpDeserializer.NonStreaming<ModifyEventSubscriptionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyEventSubscriptionResponse {
        val response = call.response
        // Error statuses, such as 404, are handed to throwModifyEventSubscriptionError before the
        // body is read as a success shape.
        if (!response.status.isSuccess()) {
            throwModifyEventSubscriptionError(context, call, payload)
        }

        val builder = ModifyEventSubscriptionResponse.Builder()
        // With no payload the response is built with the subscription unset.
        if (payload != null) {
            deserializeModifyEventSubscriptionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
