/*
 * Turns the HTTP reply for DeleteFleetAdvisorCollector into a response object. Non-success
 * statuses go to throwDeleteFleetAdvisorCollectorError before any builder exists. Otherwise the
 * payload is never read, and an empty response is built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DeleteFleetAdvisorCollectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteFleetAdvisorCollectorOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFleetAdvisorCollectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFleetAdvisorCollectorResponse {
        if (!call.response.status.isSuccess()) throwDeleteFleetAdvisorCollectorError(context, call, payload)

        val builder = DeleteFleetAdvisorCollectorResponse.Builder()

        // The builder has no fields set here, because this operation takes nothing from the reply
        // body.
        builder.correctErrors()

        return builder.build()
    }
}
