/*
 * Decodes a schema-conversion request JSON object into SchemaConversionRequest. Three string
 * descriptors (MigrationProjectArn, RequestIdentifier, Status) make up the object descriptor. The
 * key loop copies each present key into the builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.SchemaConversionRequest
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSchemaConversionRequestDocument(deserializer: Deserializer): SchemaConversionRequest {
    val builder = SchemaConversionRequest.Builder()
    val MIGRATIONPROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MigrationProjectArn"))
    val REQUESTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestIdentifier"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MIGRATIONPROJECTARN_DESCRIPTOR)
        field(REQUESTIDENTIFIER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order; each one matches its descriptor index, and unrecognised
            // keys are skipped.
            when (findNextFieldIndex()) {
                MIGRATIONPROJECTARN_DESCRIPTOR.index -> builder.migrationProjectArn = deserializeString()
                REQUESTIDENTIFIER_DESCRIPTOR.index -> builder.requestIdentifier = deserializeString()
                // Status is read as a plain string, not as an enum, so a value such as CANCELLED
                // is kept exactly as sent.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
