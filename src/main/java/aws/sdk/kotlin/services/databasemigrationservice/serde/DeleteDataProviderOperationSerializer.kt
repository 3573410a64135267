/*
 * Builds the HTTP request for deleting a data provider: a POST to "/" whose JSON body comes from
 * serializeDeleteDataProviderOperationBody, with a Content-Type set only when that body is
 * non-empty.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DeleteDataProviderRequest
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

public class DeleteDataProviderOperationSerializer : HttpSerializer.NonStreaming<DeleteDataProviderRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDataProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payloadBuf = serializeDeleteDataProviderOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBuf)
        // setMissing leaves untouched any Content-Type already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Writes one JSON object with at most one member, DataProviderIdentifier; when the identifier is
 * null the member is left out rather than written as null. context is not read.
 */
internal fun serializeDeleteDataProviderOperationBody(context: ExecutionContext, input: DeleteDataProviderRequest): ByteArray {
    val serializer = JsonSerializer()
    val dataProviderIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataProviderIdentifier"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(dataProviderIdentifierDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        input.dataProviderIdentifier?.let { field(dataProviderIdentifierDescriptor, it) }
    }

    return serializer.toByteArray()
}
