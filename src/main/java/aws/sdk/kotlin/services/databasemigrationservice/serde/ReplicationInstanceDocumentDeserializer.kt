/*
 * Parses a ReplicationInstance summary from JSON, reading the ARN, instance class, identifier and
 * status as plain strings into a builder. The loop dispatches on each key's descriptor index,
 * skips keys it does not list, and stops when findNextFieldIndex returns null. correctErrors and
 * build then produce the value.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstance
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplicationInstanceDocument(deserializer: Deserializer): ReplicationInstance {
    val builder = ReplicationInstance.Builder()
    // Each JsonSerialName must match the JSON key as it appears, for example
    // "ReplicationInstanceArn". A key spelled differently is treated as unknown and skipped.
    val REPLICATIONINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationInstanceArn"))
    val REPLICATIONINSTANCECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationInstanceClass"))
    val REPLICATIONINSTANCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationInstanceIdentifier"))
    val REPLICATIONINSTANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationInstanceStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONINSTANCEARN_DESCRIPTOR)
        field(REPLICATIONINSTANCECLASS_DESCRIPTOR)
        field(REPLICATIONINSTANCEIDENTIFIER_DESCRIPTOR)
        field(REPLICATIONINSTANCESTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REPLICATIONINSTANCEARN_DESCRIPTOR.index -> builder.replicationInstanceArn = deserializeString()
                REPLICATIONINSTANCECLASS_DESCRIPTOR.index -> builder.replicationInstanceClass = deserializeString()
                REPLICATIONINSTANCEIDENTIFIER_DESCRIPTOR.index -> builder.replicationInstanceIdentifier = deserializeString()
                // Status is kept as a raw string, not an enum, so any value the service sends is
                // stored unchanged.
                REPLICATIONINSTANCESTATUS_DESCRIPTOR.index -> builder.replicationInstanceStatus = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An object with none of the four keys still builds, with all four fields unset.
    builder.correctErrors()
    return builder.build()
}
