/*
 * Reads a ReplicationInstanceTaskLog entry from JSON into a builder: a task's ARN and name as
 * strings, and its log size as a Long. Keys that are not listed are skipped, and the builder is
 * finished with correctErrors then build.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstanceTaskLog
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplicationInstanceTaskLogDocument(deserializer: Deserializer): ReplicationInstanceTaskLog {
    val builder = ReplicationInstanceTaskLog.Builder()
    // The size is declared Long and read with deserializeLong. A value such as 3000000000, beyond
    // Int's maximum of 2147483647, is therefore kept exactly.
    val REPLICATIONINSTANCETASKLOGSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ReplicationInstanceTaskLogSize"))
    val REPLICATIONTASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationTaskArn"))
    val REPLICATIONTASKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationTaskName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONINSTANCETASKLOGSIZE_DESCRIPTOR)
        field(REPLICATIONTASKARN_DESCRIPTOR)
        field(REPLICATIONTASKNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A repeated key overwrites the earlier value, since each match simply assigns to the
            // builder.
            when (findNextFieldIndex()) {
                REPLICATIONINSTANCETASKLOGSIZE_DESCRIPTOR.index -> builder.replicationInstanceTaskLogSize = deserializeLong()
                REPLICATIONTASKARN_DESCRIPTOR.index -> builder.replicationTaskArn = deserializeString()
                REPLICATIONTASKNAME_DESCRIPTOR.index -> builder.replicationTaskName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs whether or not any field was found.
    builder.correctErrors()
    return builder.build()
}
