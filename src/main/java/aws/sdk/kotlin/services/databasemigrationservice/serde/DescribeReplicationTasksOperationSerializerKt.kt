/*
 * Builds the JSON request body for DescribeReplicationTasks. Four field descriptors name the JSON
 * keys and make up the object descriptor. serializeStruct then writes each non-null request
 * member, and every filter is encoded through serializeFilterDocument.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeReplicationTasksOperationBody(
    context: ExecutionContext,
    input: DescribeReplicationTasksRequest
): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxRecords"))
    val WITHOUTSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("WithoutSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(WITHOUTSETTINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Filters is written only when the list is non-null, and an empty list still produces the
        // list field with no elements.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
                }
            }
        }
        // Each optional scalar is written only when set, so withoutSettings = true and nothing
        // else gives a body holding just WithoutSettings: true.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
        input.withoutSettings?.let { field(WITHOUTSETTINGS_DESCRIPTOR, it) }
    }
    // The bytes are read only after serializeStruct has finished writing the object.
    return serializer.toByteArray()
}
