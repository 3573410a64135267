/*
 * Handles both outcomes of a DescribeReplications response. throwDescribeReplicationsError turns
 * an error payload into a thrown exception carrying the response and parsed details.
 * deserializeDescribeReplicationsOperationBody reads a success payload into the response builder,
 * collecting the marker and each Replication object. Unknown keys are stepped over, so extra
 * fields from the server do not stop the read.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationsResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.Replication
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal fun throwDescribeReplicationsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The wrapped response carries the payload bytes, and wrappedCall passes them on to
    // ResourceNotFoundFaultDeserializer.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure here becomes a DatabaseMigrationException whose cause is the original error
    // and whose metadata has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // ResourceNotFoundFault is the only code of this operation with a class here; any other code
    // gives the generic exception with the server's message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }
    // Applied to both branches, so the specific fault and the generic exception carry the same
    // metadata.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * The caller supplies the builder; this function only assigns members it finds, leaving absent
 * keys at their prior values.
 */
internal fun deserializeDescribeReplicationsOperationBody(builder: DescribeReplicationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val REPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Replications"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARKER_DESCRIPTOR)
        field(REPLICATIONS_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the end of the object. skipValue
    // consumes each unrecognised key's whole value, nested or not.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                REPLICATIONS_DESCRIPTOR.index -> builder.replications = deserializer.deserializeList(REPLICATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Replication>()
                    while (hasNextElement()) {
                        // A null entry throws DeserializationException and ends the read, so a
                        // list like [{...}, null] produces no partial result. Elements share the
                        // outer deserializer's position.
                        val el0 = if (nextHasValue()) deserializeReplicationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Replications'.")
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
