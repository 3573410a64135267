/*
 * Encodes a ReloadTables request as a JSON object. Each field gets a descriptor holding its JSON
 * key and kind, and the descriptors are gathered into one object descriptor. serializeStruct then
 * writes only the fields that are non-null on the request, and it hands each list entry to
 * serializeTableToReloadDocument.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ReloadTablesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReloadTablesOperationBody(context: ExecutionContext, input: ReloadTablesRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and these JSON names are the keys written into
    // the body, so changing them changes the wire format.
    val RELOADOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReloadOption"))
    val REPLICATIONTASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationTaskArn"))
    val TABLESTORELOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TablesToReload"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RELOADOPTION_DESCRIPTOR)
        field(REPLICATIONTASKARN_DESCRIPTOR)
        field(TABLESTORELOAD_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, and a null option leaves the key out of the
        // JSON entirely.
        input.reloadOption?.let { field(RELOADOPTION_DESCRIPTOR, it.value) }
        input.replicationTaskArn?.let { field(REPLICATIONTASKARN_DESCRIPTOR, it) }
        if (input.tablesToReload != null) {
            listField(TABLESTORELOAD_DESCRIPTOR) {
                // Elements are written in list order, and an empty but non-null list still
                // produces an empty TablesToReload array.
                for (el0 in input.tablesToReload) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTableToReloadDocument))
                }
            }
        }
    }

    return serializer.toByteArray()
}
