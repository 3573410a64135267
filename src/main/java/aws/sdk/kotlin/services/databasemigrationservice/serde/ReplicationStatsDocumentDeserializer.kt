/*
 * Reads a ReplicationStats object from JSON: elapsed time as a Long, and load progress and the
 * loaded and errored table counts as Ints. The loop assigns each recognised key to the builder,
 * skips the others and ends on null. correctErrors and build then produce the result.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationStats
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplicationStatsDocument(deserializer: Deserializer): ReplicationStats {
    val builder = ReplicationStats.Builder()
    // ElapsedTimeMillis is a Long because millisecond counts outgrow Int quickly. 2147483647 ms is
    // under 25 days, while a 30-day run is 2592000000 ms.
    val ELAPSEDTIMEMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ElapsedTimeMillis"))
    val FULLLOADPROGRESSPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FullLoadProgressPercent"))
    val TABLESERRORED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TablesErrored"))
    val TABLESLOADED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TablesLoaded"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ELAPSEDTIMEMILLIS_DESCRIPTOR)
        field(FULLLOADPROGRESSPERCENT_DESCRIPTOR)
        field(TABLESERRORED_DESCRIPTOR)
        field(TABLESLOADED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ELAPSEDTIMEMILLIS_DESCRIPTOR.index -> builder.elapsedTimeMillis = deserializeLong()
                // The percentage is read as any Int; no 0 to 100 range check is made here.
                FULLLOADPROGRESSPERCENT_DESCRIPTOR.index -> builder.fullLoadProgressPercent = deserializeInt()
                TABLESERRORED_DESCRIPTOR.index -> builder.tablesErrored = deserializeInt()
                TABLESLOADED_DESCRIPTOR.index -> builder.tablesLoaded = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
