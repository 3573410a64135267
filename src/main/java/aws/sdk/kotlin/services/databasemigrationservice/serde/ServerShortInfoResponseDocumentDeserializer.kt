/*
 * Reads a JSON object into a ServerShortInfoResponse by matching the IpAddress, ServerId and
 * ServerName keys to string properties on a builder, then building the result. The descriptors are
 * made fresh on each call and registered in one object descriptor, and their indexes drive the
 * dispatch inside deserializeStruct.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ServerShortInfoResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeServerShortInfoResponseDocument(): ServerShortInfoResponse {
    val builder = ServerShortInfoResponse.Builder()
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IpAddress"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerId"))
    val SERVERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPADDRESS_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
        field(SERVERNAME_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key maps to its descriptor index, and a repeated key overwrites the earlier
            // value. Keys not listed are skipped rather than failing, and null marks the end of
            // the object.
            when (findNextFieldIndex()) {
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                SERVERNAME_DESCRIPTOR.index -> builder.serverName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
