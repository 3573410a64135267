/*
 * Reads a PremigrationAssessmentStatus object from a JSON stream that is already positioned at it.
 * The two scalar fields are read directly. AssessmentProgress and ResultStatistic are delegated to
 * nested document deserializers, which consume their sub-objects from the same reader. The builder
 * is finished with correctErrors and then build.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.PremigrationAssessmentStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Progress and results share their shapes with a replication task's assessment run.
 */
internal fun deserializePremigrationAssessmentStatusDocument(deserializer: Deserializer): PremigrationAssessmentStatus {
    val builder = PremigrationAssessmentStatus.Builder()
    val ASSESSMENTPROGRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AssessmentProgress"))
    val PREMIGRATIONASSESSMENTRUNARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PremigrationAssessmentRunArn"))
    val RESULTSTATISTIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResultStatistic"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTPROGRESS_DESCRIPTOR)
        field(PREMIGRATIONASSESSMENTRUNARN_DESCRIPTOR)
        field(RESULTSTATISTIC_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested call receives the same deserializer. It reads the AssessmentProgress
                // object in place, and the loop resumes at the key after it.
                ASSESSMENTPROGRESS_DESCRIPTOR.index -> builder.assessmentProgress = deserializeReplicationTaskAssessmentRunProgressDocument(deserializer)
                PREMIGRATIONASSESSMENTRUNARN_DESCRIPTOR.index -> builder.premigrationAssessmentRunArn = deserializeString()
                RESULTSTATISTIC_DESCRIPTOR.index -> builder.resultStatistic = deserializeReplicationTaskAssessmentRunResultStatisticDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // Null ends the loop once the object is exhausted. Keys not listed in
                // OBJ_DESCRIPTOR are skipped, and a key that repeats overwrites its earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
