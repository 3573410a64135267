/*
 * Builds the HTTP request for DescribeInstanceProfiles. The serializer class sets a POST to the
 * root path and takes the body bytes from serializeDescribeInstanceProfilesOperationBody. That
 * function writes the request's optional Filters, Marker and MaxRecords as one JSON object. The
 * class keeps no state of its own between calls.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeInstanceProfilesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class DescribeInstanceProfilesOperationSerializer : HttpSerializer.NonStreaming<DescribeInstanceProfilesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeInstanceProfilesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payloadBuf = serializeDescribeInstanceProfilesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBuf)
        // The JSON 1.1 content type is added only when there are body bytes, and setMissing leaves
        // alone any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribeInstanceProfilesOperationBody(context: ExecutionContext, input: DescribeInstanceProfilesRequest): ByteArray {
    val serializer = JsonSerializer()
    val filtersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val markerDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val maxRecordsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxRecords"))
    val opObjDescriptor = SdkObjectDescriptor.build {
        field(filtersDescriptor)
        field(markerDescriptor)
        field(maxRecordsDescriptor)
    }
    // Null members are left out instead of being written as JSON null. For example, marker = "abc"
    // and maxRecords = 20 with filters null gives {"Marker":"abc","MaxRecords":20}.
    serializer.serializeStruct(opObjDescriptor) {
        if (input.filters != null) {
            listField(filtersDescriptor) {
                // Filters are written in the list's own order, each one through
                // serializeFilterDocument.
                for (el0 in input.filters) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
                }
            }
        }
        input.marker?.let { field(markerDescriptor, it) }
        input.maxRecords?.let { field(maxRecordsDescriptor, it) }
    }
    return serializer.toByteArray()
}
