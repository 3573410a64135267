/*
 * Builds the HTTP request for modifying an instance profile. serialize sets a POST to the fixed
 * root path and passes the request object to the private body function, which writes its three
 * optional string properties into a JSON object and returns the bytes. Those bytes become the
 * request body, and a JSON Content-Type header is added only if the body is not empty.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyInstanceProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ModifyInstanceProfileOperationSerializer() : HttpSerializer.NonStreaming<ModifyInstanceProfileRequest> {
    override fun serialize(context: ExecutionContext, input: ModifyInstanceProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // The path is always "/" no matter what the input holds, so nothing in the URL tells
        // operations apart.
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeModifyInstanceProfileOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type header that is already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeModifyInstanceProfileOperationBody(context: ExecutionContext, input: ModifyInstanceProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call, and their JSON names are the exact,
    // case-sensitive keys written to the body.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val INSTANCEPROFILEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceProfileIdentifier"))
    val INSTANCEPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceProfileName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(INSTANCEPROFILEIDENTIFIER_DESCRIPTOR)
        field(INSTANCEPROFILENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object instead of being written as JSON null. For
        // example, if only instanceProfileName is set, the body has just the "InstanceProfileName"
        // key. Properties are written in the order of these calls.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.instanceProfileIdentifier?.let { field(INSTANCEPROFILEIDENTIFIER_DESCRIPTOR, it) }
        input.instanceProfileName?.let { field(INSTANCEPROFILENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
