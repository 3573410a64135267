/*
 * Reads a TargetDataSetting JSON object whose one known key, TablePreparationMode, is turned into
 * the TablePreparationMode enum. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.TablePreparationMode
import aws.sdk.kotlin.services.databasemigrationservice.model.TargetDataSetting
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTargetDataSettingDocument(deserializer: Deserializer): TargetDataSetting {
    val builder = TargetDataSetting.Builder()
    val TABLEPREPARATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TablePreparationMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TABLEPREPARATIONMODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is taken as a string and passed to TablePreparationMode.fromValue; the
                // Enum descriptor kind only describes the field, and the mapping to a constant
                // happens here.
                TABLEPREPARATIONMODE_DESCRIPTOR.index -> builder.tablePreparationMode = TablePreparationMode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
