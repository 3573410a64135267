/*
 * Turns a CreateReplicationSubnetGroup HTTP response into a response object or a thrown error. A
 * non-success status goes to throwCreateReplicationSubnetGroupError, which never returns.
 * Otherwise the body, if present, is read into a fresh builder, and correctErrors runs before
 * build.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateReplicationSubnetGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateReplicationSubnetGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateReplicationSubnetGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateReplicationSubnetGroupResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateReplicationSubnetGroupError(context, call, payload)
        }

        val builder = CreateReplicationSubnetGroupResponse.Builder()
        // A null payload skips parsing, so the built response has no body fields filled.
        if (payload != null) {
            deserializeCreateReplicationSubnetGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
