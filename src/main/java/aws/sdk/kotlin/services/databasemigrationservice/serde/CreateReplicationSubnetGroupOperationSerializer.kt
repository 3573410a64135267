/*
 * Builds the HTTP request for CreateReplicationSubnetGroup as a POST to path "/" with a JSON body.
 * serialize creates the request builder and gets the body bytes from the private helper. The
 * helper writes the description, identifier and subnet ID list in the order they are declared,
 * leaving out null values. The content type is set only for a non-Empty body.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateReplicationSubnetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer implementation for [CreateReplicationSubnetGroupOperationSerializer]
 */
public class CreateReplicationSubnetGroupOperationSerializer : HttpSerializer.NonStreaming<CreateReplicationSubnetGroupRequest> {
    /**
     * The context passes through to the body helper unused.
     */
    override fun serialize(context: ExecutionContext, input: CreateReplicationSubnetGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payloadBuf = serializeCreateReplicationSubnetGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBuf)
        // setMissing leaves an existing Content-Type header in place, and nothing is added when
        // the body is Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Null fields are left out instead of being written as null. A null subnetIds omits the SubnetIds
 * key entirely, while an empty list writes an empty JSON array.
 */
private fun serializeCreateReplicationSubnetGroupOperationBody(context: ExecutionContext, input: CreateReplicationSubnetGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val REPLICATIONSUBNETGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationSubnetGroupDescription"))
    val REPLICATIONSUBNETGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationSubnetGroupIdentifier"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONSUBNETGROUPDESCRIPTION_DESCRIPTOR)
        field(REPLICATIONSUBNETGROUPIDENTIFIER_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.replicationSubnetGroupDescription?.let { field(REPLICATIONSUBNETGROUPDESCRIPTION_DESCRIPTOR, it) }
        input.replicationSubnetGroupIdentifier?.let { field(REPLICATIONSUBNETGROUPIDENTIFIER_DESCRIPTOR, it) }
        if (input.subnetIds != null) {
            listField(SUBNETIDS_DESCRIPTOR) {
                // Each ID is written as a JSON string in list order. For example, ids a and b give
                // ["a","b"].
                for (el0 in input.subnetIds) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
