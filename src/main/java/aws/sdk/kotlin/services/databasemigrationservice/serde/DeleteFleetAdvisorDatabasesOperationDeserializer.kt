/*
 * Turns the HTTP reply for DeleteFleetAdvisorDatabases into a response object. Non-success
 * statuses go to throwDeleteFleetAdvisorDatabasesError first. A successful body, if present, fills
 * the builder through deserializeDeleteFleetAdvisorDatabasesOperationBody before it is built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DeleteFleetAdvisorDatabasesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteFleetAdvisorDatabasesOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFleetAdvisorDatabasesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFleetAdvisorDatabasesResponse {
        if (!call.response.status.isSuccess()) throwDeleteFleetAdvisorDatabasesError(context, call, payload)

        val builder = DeleteFleetAdvisorDatabasesResponse.Builder()
        // With no payload, the body step is skipped and the builder keeps its unset fields.
        if (payload != null) {
            deserializeDeleteFleetAdvisorDatabasesOperationBody(builder, payload)
        }

        // This runs after the body is read, whether or not a payload arrived, and just before
        // build.
        builder.correctErrors()

        return builder.build()
    }
}
