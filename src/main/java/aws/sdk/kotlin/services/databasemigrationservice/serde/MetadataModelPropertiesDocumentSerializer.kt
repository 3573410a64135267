/*
 * Serializes the MetadataModelProperties union as a JSON object holding a single member key,
 * chosen by which variant the input is.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.MetadataModelProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMetadataModelPropertiesDocument(serializer: Serializer, input: MetadataModelProperties) {
    val STATEMENTPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, trait = JsonSerialName("StatementProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATEMENTPROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // StatementProperties writes its wrapped value under the StatementProperties key and
        // delegates the nested object to serializeStatementPropertiesDocument. SdkUnknown has no
        // known shape to write, so it raises SerializationException and such a value cannot be
        // serialized.
        when (input) {
            is MetadataModelProperties.StatementProperties -> field(STATEMENTPROPERTIES_DESCRIPTOR, input.value, ::serializeStatementPropertiesDocument)
            is MetadataModelProperties.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
