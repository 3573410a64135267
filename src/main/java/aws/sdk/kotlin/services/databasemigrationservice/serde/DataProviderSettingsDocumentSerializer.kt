/*
 * Writes a DataProviderSettings union as a JSON object whose key names the variant. A
 * MariaDbSettings value is written under MariaDbSettings, and its contents are passed to
 * serializeMariaDbDataProviderSettingsDocument.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DataProviderSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * DataProviderSettings is a union, so exactly one member key is written per object.
 */
internal fun serializeDataProviderSettingsDocument(serializer: Serializer, input: DataProviderSettings) {
    val MARIADBSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MariaDbSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARIADBSETTINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown is the variant the reader produces for an unrecognised key and carries no
        // contents. Writing such a value back out fails with SerializationException.
        when (input) {
            is DataProviderSettings.MariaDbSettings -> field(MARIADBSETTINGS_DESCRIPTOR, input.value, ::serializeMariaDbDataProviderSettingsDocument)
            is DataProviderSettings.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
