/*
 * Builds the HTTP request for creating a data provider: a POST to the root path whose body is the
 * JSON object produced by serializeCreateDataProviderOperationBody. That object can hold
 * DataProviderName, Description, Engine and Settings, with Settings nested through
 * serializeDataProviderSettingsDocument. The JSON content type is added only when the body is not
 * empty.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateDataProviderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreateDataProviderOperationSerializer : HttpSerializer.NonStreaming<CreateDataProviderRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDataProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateDataProviderOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already set on the builder, and the Empty check means
        // an empty body gets no content type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeCreateDataProviderOperationBody(context: ExecutionContext, input: CreateDataProviderRequest): ByteArray {
    val serializer = JsonSerializer()
    val DATAPROVIDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataProviderName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Engine"))
    val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Settings"))
    // Each descriptor pairs a JSON key with a value kind, and registering them in one object
    // descriptor lets serializeStruct write them as members of a single object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAPROVIDERNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(SETTINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON rather than written as null. For example, a
        // request with only dataProviderName set serializes to an object with the single key
        // DataProviderName.
        input.dataProviderName?.let { field(DATAPROVIDERNAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.engine?.let { field(ENGINE_DESCRIPTOR, it) }
        input.settings?.let { field(SETTINGS_DESCRIPTOR, it, ::serializeDataProviderSettingsDocument) }
    }
    return serializer.toByteArray()
}
