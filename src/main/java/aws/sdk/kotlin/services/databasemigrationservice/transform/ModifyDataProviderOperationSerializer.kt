package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyDataProviderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ModifyDataProviderOperationSerializer : HttpSerialize<ModifyDataProviderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ModifyDataProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The path is always "/", so nothing in the URL tells operations apart.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeModifyDataProviderOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that was already set on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
