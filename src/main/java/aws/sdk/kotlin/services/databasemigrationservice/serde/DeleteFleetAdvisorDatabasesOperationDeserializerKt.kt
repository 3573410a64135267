/*
 * Handles both outcomes of a delete-fleet-advisor-databases call.
 * throwDeleteFleetAdvisorDatabasesError parses the error details and maps ResourceNotFoundFault
 * and AccessDeniedFault to their deserializers, and any other code to a generic
 * DatabaseMigrationException. It then attaches metadata and throws.
 * deserializeDeleteFleetAdvisorDatabasesOperationBody fills a response Builder's databaseIds from
 * the payload's DatabaseIds array.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.DeleteFleetAdvisorDatabasesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDeleteFleetAdvisorDatabasesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Only two codes are recognised here. A CollectorNotFoundFault code, for example, falls to the
    // generic exception.
    val ex = when (errorDetails.code ?: "") {
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedFault" -> AccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteFleetAdvisorDatabasesOperationBody(builder: DeleteFleetAdvisorDatabasesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATABASEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DatabaseIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASEIDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list reader builds a new list that replaces any earlier value, so a repeated
                // DatabaseIds key keeps only the last array.
                DATABASEIDS_DESCRIPTOR.index -> builder.databaseIds = deserializer.deserializeList(DATABASEIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Every element must be a string. ["db-1","db-2"] gives two ids, while
                        // ["db-1",null] throws DeserializationException and aborts the whole
                        // response.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'DatabaseIds'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
