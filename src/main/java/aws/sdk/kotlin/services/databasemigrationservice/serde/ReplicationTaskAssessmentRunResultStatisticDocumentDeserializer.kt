/*
 * Builds a ReplicationTaskAssessmentRunResultStatistic from a JSON object holding six integer
 * counts. Each key has a field descriptor, and all six are registered in one object descriptor.
 * deserializeStruct matches incoming keys to those descriptors and writes each value onto a
 * builder. Once the object ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTaskAssessmentRunResultStatistic
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeReplicationTaskAssessmentRunResultStatisticDocument(deserializer: Deserializer): ReplicationTaskAssessmentRunResultStatistic {
    val builder = ReplicationTaskAssessmentRunResultStatistic.Builder()
    val CANCELLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Cancelled"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Error"))
    val FAILED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Failed"))
    val PASSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Passed"))
    val SKIPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Skipped"))
    val WARNING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Warning"))
    // findNextFieldIndex matches incoming JSON keys only against the descriptors registered in
    // this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANCELLED_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(FAILED_DESCRIPTOR)
        field(PASSED_DESCRIPTOR)
        field(SKIPPED_DESCRIPTOR)
        field(WARNING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each branch assigns directly, so for a key that appears twice the later integer
            // overwrites the earlier one.
            when(findNextFieldIndex()) {
                CANCELLED_DESCRIPTOR.index -> builder.cancelled = deserializeInt()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeInt()
                FAILED_DESCRIPTOR.index -> builder.failed = deserializeInt()
                PASSED_DESCRIPTOR.index -> builder.passed = deserializeInt()
                SKIPPED_DESCRIPTOR.index -> builder.skipped = deserializeInt()
                WARNING_DESCRIPTOR.index -> builder.warning = deserializeInt()
                // Keys missing from the JSON leave their builder properties untouched, and
                // unrecognized keys go to skipValue so parsing moves on past them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
