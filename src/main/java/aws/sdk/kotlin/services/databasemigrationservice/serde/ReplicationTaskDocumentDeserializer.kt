/*
 * Reads one replication-task JSON object into a ReplicationTask through its builder. Four field
 * descriptors are gathered into an object descriptor, deserializeStruct walks the object's keys,
 * and each matched key sets one builder member before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.MigrationTypeValue
import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTask
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * An unknown migration type comes back as MigrationTypeValue.SdkUnknown.
 */
internal fun deserializeReplicationTaskDocument(deserializer: Deserializer): ReplicationTask {
    val builder = ReplicationTask.Builder()
    val MIGRATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MigrationType"))
    val REPLICATIONTASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationTaskArn"))
    val REPLICATIONTASKIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationTaskIdentifier"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    // Each field() call registers a descriptor on the object descriptor, so findNextFieldIndex can
    // return that descriptor's index when the matching key is met.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MIGRATIONTYPE_DESCRIPTOR)
        field(REPLICATIONTASKARN_DESCRIPTOR)
        field(REPLICATIONTASKIDENTIFIER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A repeated key is assigned again, so the last value wins. Unknown keys go to
            // skipValue so the loop can reach the next key, and null ends the object.
            when (findNextFieldIndex()) {
                // The value is read as a plain string and then mapped by
                // MigrationTypeValue.fromValue; the Enum kind on the descriptor does not do the
                // mapping.
                MIGRATIONTYPE_DESCRIPTOR.index -> builder.migrationType = MigrationTypeValue.fromValue(deserializeString())
                REPLICATIONTASKARN_DESCRIPTOR.index -> builder.replicationTaskArn = deserializeString()
                REPLICATIONTASKIDENTIFIER_DESCRIPTOR.index -> builder.replicationTaskIdentifier = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been read, so it sees the final member values.
    builder.correctErrors()
    return builder.build()
}
