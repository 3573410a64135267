/*
 * Reads a ReplicationSubnetGroup from JSON into a builder, taking its description, identifier,
 * status and VPC id as strings. Each key is matched through its descriptor index, and keys not
 * listed are skipped. The loop ends when findNextFieldIndex returns null, and correctErrors and
 * build then finish the value.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationSubnetGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplicationSubnetGroupDocument(deserializer: Deserializer): ReplicationSubnetGroup {
    val builder = ReplicationSubnetGroup.Builder()
    val REPLICATIONSUBNETGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationSubnetGroupDescription"))
    val REPLICATIONSUBNETGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationSubnetGroupIdentifier"))
    val SUBNETGROUPSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetGroupStatus"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    // Only the four fields registered here can be matched. Any other key, even one holding a
    // nested object or array, falls to skipValue and is dropped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONSUBNETGROUPDESCRIPTION_DESCRIPTOR)
        field(REPLICATIONSUBNETGROUPIDENTIFIER_DESCRIPTOR)
        field(SUBNETGROUPSTATUS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REPLICATIONSUBNETGROUPDESCRIPTION_DESCRIPTOR.index -> builder.replicationSubnetGroupDescription = deserializeString()
                REPLICATIONSUBNETGROUPIDENTIFIER_DESCRIPTOR.index -> builder.replicationSubnetGroupIdentifier = deserializeString()
                SUBNETGROUPSTATUS_DESCRIPTOR.index -> builder.subnetGroupStatus = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // With input {}, the builder reaches build with all four fields unset.
    builder.correctErrors()
    return builder.build()
}
