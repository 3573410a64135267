/*
 * Builds the HTTP request for DescribeEndpointTypes. The request is a POST to "/" whose body is a
 * JSON object holding the set request fields. The serializer class handles the method, path, body
 * and Content-Type. It delegates the JSON body to serializeDescribeEndpointTypesOperationBody,
 * which writes Filters, Marker and MaxRecords only when they are non-null.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointTypesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DescribeEndpointTypesOperationSerializer : HttpSerializer.NonStreaming<DescribeEndpointTypesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeEndpointTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call uses the same method and path, so nothing in the URL depends on the input.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeDescribeEndpointTypesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder. The header is added only when
        // the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1") }
        return builder
    }
}

internal fun serializeDescribeEndpointTypesOperationBody(context: ExecutionContext, input: DescribeEndpointTypesRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt per call. Their JSON names become the keys written into the
    // body.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxRecords"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null filters value omits the "Filters" key entirely, while an empty list still writes
        // "Filters": [].
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    // Each filter is written by serializeFilterDocument as a nested value inside
                    // the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
                }
            }
        }
        // Null fields are left out. For example, maxRecords = 20 with marker and filters null
        // produces {"MaxRecords":20}.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.maxRecords?.let { field(MAXRECORDS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
