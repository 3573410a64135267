/*
 * Decodes both the error path and the success body for DescribeReplicationTasks.
 * throwDescribeReplicationTasksError reads the error code and message from the headers and
 * payload. It maps ResourceNotFoundFault to its own exception and any other code to
 * DatabaseMigrationException, attaches error metadata, and throws.
 * deserializeDescribeReplicationTasksOperationBody walks the JSON object key by key into the
 * response builder and decodes each task with deserializeReplicationTaskDocument.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTask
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

internal fun throwDescribeReplicationTasksError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload is reattached to a copy of the call, so the fault deserializer and the error
    // metadata see the body together with the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, a generic exception carries the parse failure as
        // its cause and gets metadata with no error details.
        throw DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Only the ResourceNotFoundFault code gets a specific exception, and an unrecognized code
    // keeps just the message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundFault" ->  ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeReplicationTasksOperationBody(builder: DescribeReplicationTasksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MARKER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val REPLICATIONTASKS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReplicationTasks"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARKER_DESCRIPTOR)
        field(REPLICATIONTASKS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Unknown
        // keys are skipped, so extra response fields do not break decoding.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                REPLICATIONTASKS_DESCRIPTOR.index -> builder.replicationTasks = deserializer.deserializeList(REPLICATIONTASKS_DESCRIPTOR) {
                    val col = mutableListOf<ReplicationTask>()
                    while (hasNextElement()) {
                        // A null list element is rejected instead of added, because the list holds
                        // non-null ReplicationTask values.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'ReplicationTasks'.")
                        }
                        val el0 = deserializeReplicationTaskDocument(deserializer)
                        col.add(el0)
                    }
                    col
        }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
