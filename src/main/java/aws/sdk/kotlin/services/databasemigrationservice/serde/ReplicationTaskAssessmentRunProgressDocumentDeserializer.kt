/*
 * Turns one JSON object from the stream into a ReplicationTaskAssessmentRunProgress. Two integer
 * field descriptors are registered in an object descriptor. deserializeStruct then walks the
 * object's keys in stream order, assigns matched values onto a builder and skips unknown keys.
 * When no field remains, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTaskAssessmentRunProgress
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeReplicationTaskAssessmentRunProgressDocument(deserializer: Deserializer): ReplicationTaskAssessmentRunProgress {
    val builder = ReplicationTaskAssessmentRunProgress.Builder()
    val INDIVIDUALASSESSMENTCOMPLETEDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IndividualAssessmentCompletedCount"))
    val INDIVIDUALASSESSMENTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IndividualAssessmentCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDIVIDUALASSESSMENTCOMPLETEDCOUNT_DESCRIPTOR)
        field(INDIVIDUALASSESSMENTCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys may arrive in any order, and each match assigns again, so a repeated key leaves
            // its last value.
            when(findNextFieldIndex()) {
                INDIVIDUALASSESSMENTCOMPLETEDCOUNT_DESCRIPTOR.index -> builder.individualAssessmentCompletedCount = deserializeInt()
                INDIVIDUALASSESSMENTCOUNT_DESCRIPTOR.index -> builder.individualAssessmentCount = deserializeInt()
                // A null index means the object has no more fields; without this break the loop
                // would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
