/*
 * Handles the DescribeReplicationInstanceTaskLogs response in two paths. On error, it parses the
 * error code, maps two known fault codes to dedicated deserializers and uses a generic
 * DatabaseMigrationException for all other codes, attaching metadata in every case. On success, it
 * reads the marker, the instance ARN and the task log array from the JSON body into the response
 * builder. Both functions are called from the operation deserializer, which checks the status
 * first.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstanceTaskLogsResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstanceTaskLog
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

internal fun throwDescribeReplicationInstanceTaskLogsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The already-read payload is put back onto a copy of the response so that the fault
    // deserializers and the metadata see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that fails to parse still produces a DatabaseMigrationException, with the parse error
    // as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Example: code "InvalidResourceStateFault" is handled by
    // InvalidResourceStateFaultDeserializer; an unlisted code such as an empty one falls to the
    // generic exception built from the message.
    val ex = when (errorDetails.code) {
        "InvalidResourceStateFault" -> InvalidResourceStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }
    // This is set on whichever exception the branch produced, so callers always get the error code
    // and request metadata.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeReplicationInstanceTaskLogsOperationBody(builder: DescribeReplicationInstanceTaskLogsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each field's index comes from the order of its field() call in OBJ_DESCRIPTOR, and that
    // index is what findNextFieldIndex matches against.
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val REPLICATIONINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationInstanceArn"))
    val REPLICATIONINSTANCETASKLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReplicationInstanceTaskLogs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARKER_DESCRIPTOR)
        field(REPLICATIONINSTANCEARN_DESCRIPTOR)
        field(REPLICATIONINSTANCETASKLOGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order; a null index means the object is finished, and any key
            // not listed here is skipped.
            when(findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                REPLICATIONINSTANCEARN_DESCRIPTOR.index -> builder.replicationInstanceArn = deserializeString()
                REPLICATIONINSTANCETASKLOGS_DESCRIPTOR.index -> builder.replicationInstanceTaskLogs = deserializer.deserializeList(REPLICATIONINSTANCETASKLOGS_DESCRIPTOR) {
                    val col0 = mutableListOf<ReplicationInstanceTaskLog>()
                    while (hasNextElement()) {
                        // A null array element is rejected with DeserializationException, so
                        // replicationInstanceTaskLogs contains only deserialized entries.
                        val el0 = if (nextHasValue()) deserializeReplicationInstanceTaskLogDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ReplicationInstanceTaskLogs'.")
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
