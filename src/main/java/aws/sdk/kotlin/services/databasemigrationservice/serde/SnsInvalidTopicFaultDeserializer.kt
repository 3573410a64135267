/*
 * Turns the HTTP error payload for an SnsInvalidTopicFault into the fault object; the context and
 * call are not read.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.SnsInvalidTopicFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SnsInvalidTopicFaultDeserializer : HttpDeserializer.NonStreaming<SnsInvalidTopicFault> {
    public override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): SnsInvalidTopicFault {
        val builder = SnsInvalidTopicFault.Builder()
        // With no payload the builder stays empty, but correctErrors and build still run, so a
        // fault is returned either way.
        if (payload != null) {
            builder.deserializeSnsInvalidTopicFaultError(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
