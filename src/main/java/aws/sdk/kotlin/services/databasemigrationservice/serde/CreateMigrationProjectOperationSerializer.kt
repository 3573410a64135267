/*
 * Builds the HTTP request for the CreateMigrationProject call: a POST to the root path whose body
 * is a JSON object. The serializer class calls serializeCreateMigrationProjectOperationBody and
 * wraps the returned bytes as the body. It then sets a JSON Content-Type unless one is already
 * present. The body function declares a descriptor for each request field, writes only the fields
 * that are non-null, and turns each element of the two descriptor lists into JSON through
 * serializeDataProviderDescriptorDefinitionDocument.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateMigrationProjectRequest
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

internal class CreateMigrationProjectOperationSerializer : HttpSerializer.NonStreaming<CreateMigrationProjectRequest> {
    override fun serialize(context: ExecutionContext, input: CreateMigrationProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path carries nothing specific to this operation, so every request built here
            // goes to "/".
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateMigrationProjectOperationBody(context, input))
        // setMissing leaves any Content-Type that was already set, and the header is added only
        // when there is a body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeCreateMigrationProjectOperationBody(context: ExecutionContext, input: CreateMigrationProjectRequest): ByteArray {
    val serializer = JsonSerializer()
    val INSTANCEPROFILEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceProfileIdentifier"))
    val MIGRATIONPROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MigrationProjectName"))
    val SOURCEDATAPROVIDERDESCRIPTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SourceDataProviderDescriptors"))
    val TARGETDATAPROVIDERDESCRIPTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetDataProviderDescriptors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEPROFILEIDENTIFIER_DESCRIPTOR)
        field(MIGRATIONPROJECTNAME_DESCRIPTOR)
        field(SOURCEDATAPROVIDERDESCRIPTORS_DESCRIPTOR)
        field(TARGETDATAPROVIDERDESCRIPTORS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out, not written as JSON null. For example, a request with only
        // migrationProjectName set gives an object with that one key.
        input.instanceProfileIdentifier?.let { field(INSTANCEPROFILEIDENTIFIER_DESCRIPTOR, it) }
        input.migrationProjectName?.let { field(MIGRATIONPROJECTNAME_DESCRIPTOR, it) }
        // Only a null list omits the key. A non-null empty list still writes an empty array.
        if (input.sourceDataProviderDescriptors != null) {
            listField(SOURCEDATAPROVIDERDESCRIPTORS_DESCRIPTOR) {
                for (el0 in input.sourceDataProviderDescriptors) {
                    // Each element becomes a nested JSON object inside the array, written by the
                    // shared data provider descriptor document serializer.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDataProviderDescriptorDefinitionDocument))
                }
            }
        }
        if (input.targetDataProviderDescriptors != null) {
            listField(TARGETDATAPROVIDERDESCRIPTORS_DESCRIPTOR) {
                for (el0 in input.targetDataProviderDescriptors) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDataProviderDescriptorDefinitionDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
