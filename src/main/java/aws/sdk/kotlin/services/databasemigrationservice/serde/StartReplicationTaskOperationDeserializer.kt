/*
 * Turns the HTTP reply to StartReplicationTask into a StartReplicationTaskResponse. A status that
 * is not a success goes to throwStartReplicationTaskError together with the raw payload. Otherwise
 * the body, if there is one, is parsed into a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.StartReplicationTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartReplicationTaskOperationDeserializer : HttpDeserializer.NonStreaming<StartReplicationTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartReplicationTaskResponse {
        val response = call.response
        // The status check comes first, so an error status such as 400 is handed over before any
        // success parsing starts.
        if (!response.status.isSuccess()) {
            throwStartReplicationTaskError(context, call, payload)
        }

        val builder = StartReplicationTaskResponse.Builder()
        // An empty answer leaves every member unset.
        if (payload != null) {
            deserializeStartReplicationTaskOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
