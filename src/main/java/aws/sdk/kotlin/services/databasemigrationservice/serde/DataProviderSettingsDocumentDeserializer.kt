/*
 * Reads the DataProviderSettings union, where a key names the engine-specific variant. The loop
 * records a variant for each key it meets and returns the last one recorded. For example,
 * {"MariaDbSettings":{...}} yields MariaDbSettings wrapping the nested reader's result.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DataProviderSettings
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * DataProviderSettings is a union: the one member key present picks the variant.
 */
internal fun deserializeDataProviderSettingsDocument(deserializer: Deserializer): DataProviderSettings {
    // Starts null so that an object with no keys, such as {}, reaches the throw at the end instead
    // of returning a default variant.
    var value: DataProviderSettings? = null
    val MARIADBSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MariaDbSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARIADBSETTINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // When several keys appear, each one reassigns value, so the last key decides the
                // variant.
                MARIADBSETTINGS_DESCRIPTOR.index -> value = DataProviderSettings.MariaDbSettings(deserializeMariaDbDataProviderSettingsDocument(deserializer))
                null -> break@loop
                // A member this version does not know (a newer engine) is skipped, not rejected.
                else -> {
                    value = DataProviderSettings.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: DataProviderSettings")
}
