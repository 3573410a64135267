/*
 * Builds the HTTP request for DescribeMetadataModelAssessments. The serializer class sets a POST
 * to the root path and takes its body from serializeDescribeMetadataModelAssessmentsOperationBody.
 * That function writes the optional Filters, Marker, MaxRecords and MigrationProjectIdentifier as
 * one JSON object. The Content-Type header is decided after the body is set, because it depends on
 * whether any bytes were produced.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeMetadataModelAssessmentsRequest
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

public class DescribeMetadataModelAssessmentsOperationSerializer : HttpSerializer.NonStreaming<DescribeMetadataModelAssessmentsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeMetadataModelAssessmentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payloadBuf = serializeDescribeMetadataModelAssessmentsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBuf)
        // setMissing keeps any Content-Type the caller already put on the builder; the JSON 1.1
        // type is filled in only for a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribeMetadataModelAssessmentsOperationBody(context: ExecutionContext, input: DescribeMetadataModelAssessmentsRequest): ByteArray {
    val serializer = JsonSerializer()
    val filtersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val markerDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val maxRecordsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxRecords"))
    val migrationProjectIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MigrationProjectIdentifier"))
    val opObjDescriptor = SdkObjectDescriptor.build {
        field(filtersDescriptor)
        field(markerDescriptor)
        field(maxRecordsDescriptor)
        field(migrationProjectIdentifierDescriptor)
    }
    // Each member is written only when non-null. For example, migrationProjectIdentifier = "p1"
    // with every other member null gives {"MigrationProjectIdentifier":"p1"}.
    serializer.serializeStruct(opObjDescriptor) {
        if (input.filters != null) {
            listField(filtersDescriptor) {
                // Filters keep their list order and use serializeFilterDocument, the same element
                // writer the instance-profiles request uses.
                for (el0 in input.filters) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
                }
            }
        }
        input.marker?.let { field(markerDescriptor, it) }
        input.maxRecords?.let { field(maxRecordsDescriptor, it) }
        input.migrationProjectIdentifier?.let { field(migrationProjectIdentifierDescriptor, it) }
    }
    return serializer.toByteArray()
}
