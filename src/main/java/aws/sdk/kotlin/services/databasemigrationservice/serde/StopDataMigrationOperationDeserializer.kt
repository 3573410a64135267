/*
 * Deserializes a StopDataMigration HTTP call into a StopDataMigrationResponse; any non-success
 * status goes to throwStopDataMigrationError before the body is parsed.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.StopDataMigrationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopDataMigrationOperationDeserializer : HttpDeserializer.NonStreaming<StopDataMigrationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopDataMigrationResponse {
        if (!call.response.status.isSuccess()) throwStopDataMigrationError(context, call, payload)
        val builder = StopDataMigrationResponse.Builder()
        // A null payload leaves the builder empty rather than failing.
        if (payload != null) {
            deserializeStopDataMigrationOperationBody(builder, payload)
        }

        // correctErrors runs on every successful path, after any body is read and before build().
        builder.correctErrors()
        return builder.build()
    }
}
