/*
 * Reads one supported-endpoint-type JSON object into SupportedEndpointType: EngineDisplayName and
 * EngineName as strings, and SupportsCDC as a boolean. The descriptors are registered on the
 * object descriptor, the key loop fills the builder, and correctErrors and then build finish it.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.SupportedEndpointType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSupportedEndpointTypeDocument(deserializer: Deserializer): SupportedEndpointType {
    val builder = SupportedEndpointType.Builder()
    val ENGINEDISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngineDisplayName"))
    val ENGINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngineName"))
    // "CDC" is in capitals on the wire while the member is supportsCdc.
    val SUPPORTSCDC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SupportsCDC"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENGINEDISPLAYNAME_DESCRIPTOR)
        field(ENGINENAME_DESCRIPTOR)
        field(SUPPORTSCDC_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENGINEDISPLAYNAME_DESCRIPTOR.index -> builder.engineDisplayName = deserializeString()
                ENGINENAME_DESCRIPTOR.index -> builder.engineName = deserializeString()
                // This is the one member that is not a string; it is read with deserializeBoolean,
                // so {"SupportsCDC":true} sets supportsCdc to true.
                SUPPORTSCDC_DESCRIPTOR.index -> builder.supportsCdc = deserializeBoolean()
                // Unknown keys are skipped earlier in the when, so extra fields in the reply do
                // not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
