/*
 * Reads a ProvisionData object from a JSON stream into a builder. ProvisionState is taken as a
 * string and ProvisionedCapacityUnits as an Int, and any other key is ignored.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ProvisionData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProvisionDataDocument(deserializer: Deserializer): ProvisionData {
    val builder = ProvisionData.Builder()
    val PROVISIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProvisionState"))
    // Declared Integer and read with deserializeInt, so a capacity of 16 in the JSON is stored as
    // the Int 16.
    val PROVISIONEDCAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ProvisionedCapacityUnits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROVISIONSTATE_DESCRIPTOR)
        field(PROVISIONEDCAPACITYUNITS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PROVISIONSTATE_DESCRIPTOR.index -> builder.provisionState = deserializeString()
                PROVISIONEDCAPACITYUNITS_DESCRIPTOR.index -> builder.provisionedCapacityUnits = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs even when the JSON object was empty, for example {}, in which case both fields reach
    // build unset.
    builder.correctErrors()
    return builder.build()
}
