/*
 * Turns an HTTP response for this operation into a response object. A non-success status goes to
 * the error thrower, while a successful body, when present, is read into a builder that is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyConversionConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ModifyConversionConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<ModifyConversionConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyConversionConfigurationResponse {
        // The error function returns Nothing, so an error status never reaches the builder below.
        if (!call.response.status.isSuccess()) throwModifyConversionConfigurationError(context, call, payload)
        val builder = ModifyConversionConfigurationResponse.Builder()
        // A null payload yields a response with no fields set.
        if (payload != null)
            deserializeModifyConversionConfigurationOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}
