/*
 * Writes a RecommendationSettings value as a JSON object whose keys are InstanceSizingType and
 * WorkloadType.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.RecommendationSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRecommendationSettingsDocument(serializer: Serializer, input: RecommendationSettings) {
    val INSTANCESIZINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceSizingType"))
    val WORKLOADTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkloadType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCESIZINGTYPE_DESCRIPTOR)
        field(WORKLOADTYPE_DESCRIPTOR)
    }
    // Fields are emitted in the order of the let calls below.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null. Settings with only workloadType set
        // produce {"WorkloadType":...} and leave out InstanceSizingType entirely, and with both
        // null the object has no keys.
        input.instanceSizingType?.let { field(INSTANCESIZINGTYPE_DESCRIPTOR, it) }
        input.workloadType?.let { field(WORKLOADTYPE_DESCRIPTOR, it) }
    }
}
