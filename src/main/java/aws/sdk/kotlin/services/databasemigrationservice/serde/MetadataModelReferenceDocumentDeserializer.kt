/*
 * Reads a JSON object into a MetadataModelReference, filling metadataModelName and selectionRules
 * from the MetadataModelName and SelectionRules keys. Both values are read as plain strings.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.MetadataModelReference
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMetadataModelReferenceDocument(deserializer: Deserializer): MetadataModelReference {
    val builder = MetadataModelReference.Builder()
    val METADATAMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, trait = JsonSerialName("MetadataModelName"))
    val SELECTIONRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, trait = JsonSerialName("SelectionRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATAMODELNAME_DESCRIPTOR)
        field(SELECTIONRULES_DESCRIPTOR)
    }
    // The loop pulls field indices until findNextFieldIndex returns null at the end of the object.
    // Unrecognized keys are skipped, and a key missing from the input leaves its builder property
    // unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                METADATAMODELNAME_DESCRIPTOR.index -> builder.metadataModelName = deserializeString()
                SELECTIONRULES_DESCRIPTOR.index -> builder.selectionRules = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors() runs on the builder before build(), after all present keys have been copied
    // onto it.
    builder.correctErrors()
    return builder.build()
}
