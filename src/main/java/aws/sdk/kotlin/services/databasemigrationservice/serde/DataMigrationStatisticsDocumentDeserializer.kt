/*
 * Turns a JSON object into a DataMigrationStatistics value by the same walk. There are nine field
 * descriptors and one object descriptor. A loop reads each known key into a builder, skips unknown
 * keys and stops when the object has no keys left. Fields absent from the input stay unset on the
 * builder. correctErrors and build run once, after the loop.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DataMigrationStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDataMigrationStatisticsDocument(deserializer: Deserializer): DataMigrationStatistics {
    val builder = DataMigrationStatistics.Builder()
    val CDCLATENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CDCLatency"))
    // Elapsed milliseconds are read as a Long because an Int tops out at 2,147,483,647 ms, which
    // is about 24.8 days.
    val ELAPSEDTIMEMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ElapsedTimeMillis"))
    val FULLLOADPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FullLoadPercentage"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STOPTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StopTime"))
    val TABLESERRORED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TablesErrored"))
    val TABLESLOADED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TablesLoaded"))
    val TABLESLOADING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TablesLoading"))
    val TABLESQUEUED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TablesQueued"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CDCLATENCY_DESCRIPTOR)
        field(ELAPSEDTIMEMILLIS_DESCRIPTOR)
        field(FULLLOADPERCENTAGE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STOPTIME_DESCRIPTOR)
        field(TABLESERRORED_DESCRIPTOR)
        field(TABLESLOADED_DESCRIPTOR)
        field(TABLESLOADING_DESCRIPTOR)
        field(TABLESQUEUED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CDCLATENCY_DESCRIPTOR.index -> builder.cdcLatency = deserializeInt()
                ELAPSEDTIMEMILLIS_DESCRIPTOR.index -> builder.elapsedTimeMillis = deserializeLong()
                FULLLOADPERCENTAGE_DESCRIPTOR.index -> builder.fullLoadPercentage = deserializeInt()
                // Both timestamps are parsed with the ISO 8601 format, so these values are
                // expected as ISO 8601 strings.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.ISO_8601)
                STOPTIME_DESCRIPTOR.index -> builder.stopTime = deserializeInstant(TimestampFormat.ISO_8601)
                TABLESERRORED_DESCRIPTOR.index -> builder.tablesErrored = deserializeInt()
                TABLESLOADED_DESCRIPTOR.index -> builder.tablesLoaded = deserializeInt()
                TABLESLOADING_DESCRIPTOR.index -> builder.tablesLoading = deserializeInt()
                TABLESQUEUED_DESCRIPTOR.index -> builder.tablesQueued = deserializeInt()
                // A null index means the object is exhausted. Any other unmatched index goes to
                // skipValue, so keys outside these nine are read past without failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it acts on a builder that already holds every value the input
    // supplied; build follows it.
    builder.correctErrors()
    return builder.build()
}
