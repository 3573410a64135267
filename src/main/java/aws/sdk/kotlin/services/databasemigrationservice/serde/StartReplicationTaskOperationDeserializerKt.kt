/*
 * Turns a StartReplicationTask HTTP response into either a thrown service exception or values on
 * the response builder. On failure, throwStartReplicationTaskError reads the error code, hands the
 * call to a matching fault deserializer or falls back to DatabaseMigrationException, then attaches
 * metadata and throws. On success, deserializeStartReplicationTaskOperationBody walks the JSON
 * object and sets only replicationTask.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.StartReplicationTaskResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwStartReplicationTaskError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The wrapped response carries the payload bytes that were already read, so the fault
    // deserializers below read the body through wrappedCall rather than the raw call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself can't be parsed, the cause is kept and the metadata is set
        // with no error details.
        val err = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    // Any code other than the three listed falls to the generic exception, which carries only the
    // parsed message.
    val err = when (errorDetails.code) {
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer()
            .deserialize(context, wrappedCall, payload)
        "AccessDeniedFault" -> AccessDeniedFaultDeserializer()
            .deserialize(context, wrappedCall, payload)
        "InvalidResourceStateFault" -> InvalidResourceStateFaultDeserializer()
            .deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }
    err.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw err
}

internal fun deserializeStartReplicationTaskOperationBody(builder: StartReplicationTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REPLICATIONTASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReplicationTask"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONTASK_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
           when (findNextFieldIndex()) {
               // The nested object is read from this same deserializer, so its position moves past
               // the whole ReplicationTask value.
               REPLICATIONTASK_DESCRIPTOR.index -> builder.replicationTask = deserializeReplicationTaskDocument(deserializer)
               // null marks the end of the object; any other key is skipped, so unexpected fields
               // are ignored.
               null -> break@loop
               else -> skipValue()
            }
        }
    }
}
