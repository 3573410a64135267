/*
 * Builds the JSON request body for StartReplicationTask from a StartReplicationTaskRequest. Five
 * field descriptors are grouped into one object descriptor, each non-null input property is
 * written under its JSON name, and the resulting bytes are returned.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.StartReplicationTaskRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeStartReplicationTaskOperationBody(
    context: ExecutionContext,
    input: StartReplicationTaskRequest
): ByteArray {
    val serializer = JsonSerializer()
    val CDCSTARTPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CdcStartPosition"))
    val CDCSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CdcStartTime"))
    val CDCSTOPPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CdcStopPosition"))
    val REPLICATIONTASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationTaskArn"))
    val STARTREPLICATIONTASKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StartReplicationTaskType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CDCSTARTPOSITION_DESCRIPTOR)
        field(CDCSTARTTIME_DESCRIPTOR)
        field(CDCSTOPPOSITION_DESCRIPTOR)
        field(REPLICATIONTASKARN_DESCRIPTOR)
        field(STARTREPLICATIONTASKTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so absent values are left out rather
        // than sent as null; with only replicationTaskArn set, the body holds that single key.
        input.cdcStartPosition?.let { field(CDCSTARTPOSITION_DESCRIPTOR, it) }
        // The timestamp is sent as epoch seconds, not as a date string.
        input.cdcStartTime?.let { field(CDCSTARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.cdcStopPosition?.let { field(CDCSTOPPOSITION_DESCRIPTOR, it) }
        input.replicationTaskArn?.let { field(REPLICATIONTASKARN_DESCRIPTOR, it) }
        // The enum is sent as its raw string value.
        input.startReplicationTaskType?.let { field(STARTREPLICATIONTASKTYPE_DESCRIPTOR, it.value) }
    }
    // The bytes are taken only after serializeStruct returns, once the object is closed.
    return serializer.toByteArray()
}
