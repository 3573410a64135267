/*
 * Reads an InstanceProfile JSON object into the model. Three string keys are matched to builder
 * members, other keys are skipped, and the corrected builder is built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.InstanceProfile
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceProfileDocument(deserializer: Deserializer): InstanceProfile {
    val builder = InstanceProfile.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val INSTANCEPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceProfileArn"))
    val INSTANCEPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceProfileName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(INSTANCEPROFILEARN_DESCRIPTOR)
        field(INSTANCEPROFILENAME_DESCRIPTOR)
    }
    // The loop ends only when findNextFieldIndex returns null at the object's close. For example,
    // {"InstanceProfileName":"p","Extra":1} sets instanceProfileName and skips Extra.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INSTANCEPROFILEARN_DESCRIPTOR.index -> builder.instanceProfileArn = deserializeString()
                INSTANCEPROFILENAME_DESCRIPTOR.index -> builder.instanceProfileName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members whose keys never appeared stay at the builder's initial values when correctErrors
    // and build run.
    builder.correctErrors()
    return builder.build()
}
