/*
 * Converts a failed delete-fleet-advisor-collector response into a thrown exception; the return
 * type Nothing means it never returns normally. It parses the error code and message from the
 * headers and payload, picks a fault deserializer by code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteFleetAdvisorCollectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // A null code becomes "" and falls to the generic DatabaseMigrationException carrying the
    // parsed message. For example, the code "AccessDeniedFault" builds that fault from the
    // payload's message key.
    val ex = when (errorDetails.code ?: "") {
        "CollectorNotFoundFault" -> CollectorNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidResourceStateFault" -> InvalidResourceStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedFault" -> AccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
