/*
 * Reads a ReplicationConfig object from a JSON stream. The two string identifiers are copied as
 * they are, and ReplicationType is read as a string and converted to the MigrationTypeValue enum.
 * Unknown keys are skipped, and correctErrors then build produce the result.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.MigrationTypeValue
import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplicationConfigDocument(deserializer: Deserializer): ReplicationConfig {
    val builder = ReplicationConfig.Builder()
    val REPLICATIONCONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationConfigArn"))
    val REPLICATIONCONFIGIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationConfigIdentifier"))
    val REPLICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReplicationType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONCONFIGARN_DESCRIPTOR)
        field(REPLICATIONCONFIGIDENTIFIER_DESCRIPTOR)
        field(REPLICATIONTYPE_DESCRIPTOR)
    }
    // Keys may arrive in any order. Each branch assigns by descriptor index, so the order in the
    // JSON does not matter.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REPLICATIONCONFIGARN_DESCRIPTOR.index -> builder.replicationConfigArn = deserializeString()
                REPLICATIONCONFIGIDENTIFIER_DESCRIPTOR.index -> builder.replicationConfigIdentifier = deserializeString()
                // fromValue receives the raw string exactly as read, so the mapping from wire text
                // to enum constant lives entirely in MigrationTypeValue.
                REPLICATIONTYPE_DESCRIPTOR.index -> builder.replicationType = MigrationTypeValue.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
