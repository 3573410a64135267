package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateDataProviderResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateDataProviderOperationDeserializer : HttpDeserialize<CreateDataProviderResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateDataProviderResponse {
        // This call returns Nothing, so a non-success status never reaches the body parsing below.
        if (!call.response.status.isSuccess()) {
            throwCreateDataProviderError(context, call)
        }

        val builder = CreateDataProviderResponse.Builder()
        val payload = call.response.body.readAll()
        // A null body leaves every response member unset rather than failing.
        if (payload != null) {
            deserializeCreateDataProviderOperationBody(builder, payload)
        }
        return builder.build()
    }
}
