/*
 * Turns the HTTP reply to a create-data-provider call into a CreateDataProviderResponse. A
 * non-success status is handed to throwCreateDataProviderError, which always throws. Otherwise the
 * body, if present, is parsed into a builder by deserializeCreateDataProviderOperationBody.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateDataProviderResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateDataProviderOperationDeserializer : HttpDeserializer.NonStreaming<CreateDataProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDataProviderResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateDataProviderError(context, call, payload)
        }

        val builder = CreateDataProviderResponse.Builder()
        // A null payload skips parsing, so the response is built with no fields set.
        if (payload != null) {
            deserializeCreateDataProviderOperationBody(builder, payload)
        }
        return builder.build()
    }
}
