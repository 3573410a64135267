/*
 * Turns a DescribeReplicationConfigs HTTP response either into a thrown service exception or into
 * fields on the response builder. The error path reads the error code from the headers and
 * payload, sends the one recognized code to its own deserializer and falls back to a generic
 * DatabaseMigrationException. The body path reads the JSON object key by key into the builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationConfigsResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationConfig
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

internal fun throwDescribeReplicationConfigsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read into a byte array, so it is attached to a copy of the
    // response; the fault deserializer and the error metadata both receive this wrapped copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the failure becomes the cause of a
    // DatabaseMigrationException that carries response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Only "ResourceNotFoundFault" gets a dedicated exception type; any other code, including an
    // unrecognized one, yields a generic exception with the server's message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so both branches carry the response and
    // the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeReplicationConfigsOperationBody(builder: DescribeReplicationConfigsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val REPLICATIONCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReplicationConfigs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARKER_DESCRIPTOR)
        field(REPLICATIONCONFIGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop; keys
            // without a descriptor are consumed by skipValue so that later keys still line up.
            when(findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                REPLICATIONCONFIGS_DESCRIPTOR.index -> builder.replicationConfigs = deserializer.deserializeList(REPLICATIONCONFIGS_DESCRIPTOR) {
                    val col0 = mutableListOf<ReplicationConfig>()
                    while (hasNextElement()) {
                        // A JSON null inside the array raises DeserializationException instead of
                        // being stored, so the resulting list never holds nulls.
                        val el0 = if (nextHasValue()) deserializeReplicationConfigDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ReplicationConfigs'.")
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
