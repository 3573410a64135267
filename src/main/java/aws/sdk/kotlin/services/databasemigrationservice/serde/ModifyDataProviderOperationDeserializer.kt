/*
 * Turns the HTTP response of a ModifyDataProvider call into a ModifyDataProviderResponse, sending
 * failures to the operation's error handler first.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyDataProviderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ModifyDataProviderOperationDeserializer : HttpDeserializer.NonStreaming<ModifyDataProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyDataProviderResponse {
        val response = call.response
        // A status outside the success range, such as 400, goes to throwModifyDataProviderError
        // before any body parsing. A 200 falls through to the builder.
        if (!response.status.isSuccess()) {
            throwModifyDataProviderError(context, call, payload)
        }

        val builder = ModifyDataProviderResponse.Builder()
        if (payload != null) {
            deserializeModifyDataProviderOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
