/*
 * Turns the HTTP answer to a create-replication-instance call into a
 * CreateReplicationInstanceResponse. A non-success status is handed to
 * throwCreateReplicationInstanceError before any body parsing. Otherwise
 * deserializeCreateReplicationInstanceOperationBody fills a fresh Builder from the payload, and
 * correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateReplicationInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateReplicationInstanceOperationDeserializer : HttpDeserializer.NonStreaming<CreateReplicationInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateReplicationInstanceResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateReplicationInstanceError(context, call, payload)
        }

        val builder = CreateReplicationInstanceResponse.Builder()
        // An empty answer leaves every member unset.
        if (payload != null) {
            deserializeCreateReplicationInstanceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
