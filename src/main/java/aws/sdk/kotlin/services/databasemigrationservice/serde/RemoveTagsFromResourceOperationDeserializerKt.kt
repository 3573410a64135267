/*
 * Converts a failed RemoveTagsFromResource reply into an exception and throws it, so the function
 * returns Nothing. The error code and message are parsed from the headers and payload. The code
 * then picks either a modeled exception or the generic service exception, and the error metadata
 * is attached to it.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwRemoveTagsFromResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read once and is wrapped again, so both the error-code parser and the modeled
    // deserializer can read it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception wraps the parse failure, and
        // null error details go into its metadata.
        val err = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    when {
        // Only the ResourceNotFoundFault code has its own exception, and any other code, including
        // a missing one, falls through to the else branch.
        errorDetails.code == "ResourceNotFoundFault" -> {
            val ex = ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = DatabaseMigrationException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
}
