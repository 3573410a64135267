/*
 * Builds the HTTP request for CreateReplicationInstance as a POST to path "/" with a JSON body.
 * serialize creates the request, passes body encoding to the private helper, and wraps the
 * resulting bytes as the body. When the body is not empty, it adds the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateReplicationInstanceRequest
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
 * Serializer implementation for [CreateReplicationInstanceOperationSerializer]
 */
public class CreateReplicationInstanceOperationSerializer : HttpSerializer.NonStreaming<CreateReplicationInstanceRequest> {
    /**
     * The context is passed along to the body helper, which does not read it.
     */
    override fun serialize(context: ExecutionContext, input: CreateReplicationInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payloadBuf = serializeCreateReplicationInstanceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBuf)
        // The header is added only for a non-Empty body, and setMissing keeps any Content-Type
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Only non-null fields are written, and nulls are omitted rather than sent as JSON null. With the
 * class set and the identifier null, the object holds just a ReplicationInstanceClass key. With
 * both null, it is an empty object.
 */
private fun serializeCreateReplicationInstanceOperationBody(context: ExecutionContext, input: CreateReplicationInstanceRequest): ByteArray {
    val serializer = JsonSerializer()
    val REPLICATIONINSTANCECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationInstanceClass"))
    val REPLICATIONINSTANCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationInstanceIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONINSTANCECLASS_DESCRIPTOR)
        field(REPLICATIONINSTANCEIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.replicationInstanceClass?.let { field(REPLICATIONINSTANCECLASS_DESCRIPTOR, it) }
        input.replicationInstanceIdentifier?.let { field(REPLICATIONINSTANCEIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
