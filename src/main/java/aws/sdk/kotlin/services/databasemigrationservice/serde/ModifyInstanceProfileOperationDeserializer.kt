/*
 * Provides the non-streaming deserializer for ModifyInstanceProfile responses. Error statuses go
 * to throwModifyInstanceProfileError, and successful bodies go to
 * deserializeModifyInstanceProfileOperationBody.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyInstanceProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ModifyInstanceProfileOperationDeserializer : HttpDeserializer.NonStreaming<ModifyInstanceProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyInstanceProfileResponse {
        // throwModifyInstanceProfileError returns Nothing, so execution passes this line only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwModifyInstanceProfileError(context, call, payload)
        val builder = ModifyInstanceProfileResponse.Builder()
        // A null payload skips body parsing, and the response is then built from an empty builder
        // after correctErrors.
        if (payload != null) deserializeModifyInstanceProfileOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
