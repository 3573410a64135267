/*
 * Reads a ReplicationTaskAssessmentRun from a JSON stream. ARNs and status are read as strings,
 * and the progress and result statistic sub-objects go through their own document deserializers.
 * Those nested calls read from the same Deserializer, so each consumes its object in place before
 * the loop moves to the next key. correctErrors and build finish the builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTaskAssessmentRun
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplicationTaskAssessmentRunDocument(deserializer: Deserializer): ReplicationTaskAssessmentRun {
    val builder = ReplicationTaskAssessmentRun.Builder()
    // Struct-kind descriptors mark the two fields that hold nested JSON objects rather than scalar
    // values.
    val ASSESSMENTPROGRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AssessmentProgress"))
    val REPLICATIONTASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationTaskArn"))
    val REPLICATIONTASKASSESSMENTRUNARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationTaskAssessmentRunArn"))
    val RESULTSTATISTIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResultStatistic"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTPROGRESS_DESCRIPTOR)
        field(REPLICATIONTASKARN_DESCRIPTOR)
        field(REPLICATIONTASKASSESSMENTRUNARN_DESCRIPTOR)
        field(RESULTSTATISTIC_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Dispatch is by descriptor index, so keys may come in any order. Unlisted keys are
            // skipped, and null ends the object.
            when (findNextFieldIndex()) {
                ASSESSMENTPROGRESS_DESCRIPTOR.index -> builder.assessmentProgress = deserializeReplicationTaskAssessmentRunProgressDocument(deserializer)
                REPLICATIONTASKARN_DESCRIPTOR.index -> builder.replicationTaskArn = deserializeString()
                REPLICATIONTASKASSESSMENTRUNARN_DESCRIPTOR.index -> builder.replicationTaskAssessmentRunArn = deserializeString()
                RESULTSTATISTIC_DESCRIPTOR.index -> builder.resultStatistic = deserializeReplicationTaskAssessmentRunResultStatisticDocument(deserializer)
                // Status is stored as the raw string read, with no enum conversion.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs even if no key matched.
    builder.correctErrors()
    return builder.build()
}
