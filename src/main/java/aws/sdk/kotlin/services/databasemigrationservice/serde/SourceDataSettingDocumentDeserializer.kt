/*
 * Reads a JSON object into a SourceDataSetting, mapping CDCStartPosition and SlotName as strings
 * and CDCStartTime and CDCStopTime as timestamps onto a builder. The loop dispatches on descriptor
 * indexes until the object ends; then the builder's correctErrors runs before build.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.SourceDataSetting
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun Deserializer.deserializeSourceDataSettingDocument(): SourceDataSetting {
    val builder = SourceDataSetting.Builder()
    val CDCSTARTPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CDCStartPosition"))
    // Both time fields are declared as timestamps, and the loop reads them with the ISO 8601
    // format, so a text value in that form is expected rather than an epoch number.
    val CDCSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CDCStartTime"))
    val CDCSTOPTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CDCStopTime"))
    val SLOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SlotName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CDCSTARTPOSITION_DESCRIPTOR)
        field(CDCSTARTTIME_DESCRIPTOR)
        field(CDCSTOPTIME_DESCRIPTOR)
        field(SLOTNAME_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CDCSTARTPOSITION_DESCRIPTOR.index -> builder.cdcStartPosition = deserializeString()
                CDCSTARTTIME_DESCRIPTOR.index -> builder.cdcStartTime = deserializeInstant(TimestampFormat.ISO_8601)
                CDCSTOPTIME_DESCRIPTOR.index -> builder.cdcStopTime = deserializeInstant(TimestampFormat.ISO_8601)
                SLOTNAME_DESCRIPTOR.index -> builder.slotName = deserializeString()
                // Keys outside these four are skipped, a key seen twice keeps its last value, and
                // a key never seen leaves that builder property as it was.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
