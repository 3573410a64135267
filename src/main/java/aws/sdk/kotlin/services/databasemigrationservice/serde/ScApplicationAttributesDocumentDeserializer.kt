/*
 * Reads a JSON object holding S3BucketPath and S3BucketRoleArn into ScApplicationAttributes. The
 * two string descriptors are registered on the object descriptor, the loop assigns whichever of
 * them appear, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ScApplicationAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScApplicationAttributesDocument(deserializer: Deserializer): ScApplicationAttributes {
    val builder = ScApplicationAttributes.Builder()
    val S3BUCKETPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BucketPath"))
    val S3BUCKETROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BucketRoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3BUCKETPATH_DESCRIPTOR)
        field(S3BUCKETROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                S3BUCKETPATH_DESCRIPTOR.index -> builder.s3BucketPath = deserializeString()
                S3BUCKETROLEARN_DESCRIPTOR.index -> builder.s3BucketRoleArn = deserializeString()
                // Keys outside these two are skipped, and the loop ends only when no key is left.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
