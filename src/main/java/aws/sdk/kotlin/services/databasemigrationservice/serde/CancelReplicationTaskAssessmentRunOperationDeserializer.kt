/*
 * Maps the HTTP reply of a cancel-replication-task-assessment-run call to a response object or an
 * exception. Success replies have their JSON body read into a builder, which takes only the
 * "ReplicationTaskAssessmentRun" member. Failed replies go to a private function typed Nothing, so
 * it always throws. That function parses the error code from headers and payload, then picks one
 * of three fault deserializers or a generic service exception. Each thrown exception gets error
 * metadata attached first.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CancelReplicationTaskAssessmentRunResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CancelReplicationTaskAssessmentRunOperationDeserializer : HttpDeserializer.NonStreaming<CancelReplicationTaskAssessmentRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelReplicationTaskAssessmentRunResponse {
        val response = call.response
        // Because the throw function returns Nothing, no builder is created for a failed status.
        // Control leaves here only by exception.
        if (!response.status.isSuccess()) throwCancelReplicationTaskAssessmentRunError(context, call, payload)
        val builder = CancelReplicationTaskAssessmentRunResponse.Builder()
        if (payload != null) {
            deserializeCancelReplicationTaskAssessmentRunOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCancelReplicationTaskAssessmentRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes were already consumed into the payload, so they are put back on a copy of the
    // response. The fault deserializers then get a call whose response still carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // A code of "ResourceNotFoundFault" yields that fault's own exception, with metadata from
    // errorDetails. An empty or unrecognised code takes the else branch and uses only the parsed
    // message.
    when (errorDetails.code) {
        "AccessDeniedFault" -> {
            val e = AccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "InvalidResourceStateFault" -> {
            val e = InvalidResourceStateFaultDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "ResourceNotFoundFault" -> {
            val e = ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        else -> {
            val e = DatabaseMigrationException(errorDetails.message)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }
}

private fun deserializeCancelReplicationTaskAssessmentRunOperationBody(builder: CancelReplicationTaskAssessmentRunResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REPLICATIONTASKASSESSMENTRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReplicationTaskAssessmentRun"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONTASKASSESSMENTRUN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops over keys until findNextFieldIndex returns null. The assessment run struct is read
        // into the builder, and every other key is skipped. For example,
        // {"ReplicationTaskAssessmentRun":{...},"X":2} sets one field and ignores X.
        loop@while(true) {
            when (findNextFieldIndex()) {
                REPLICATIONTASKASSESSMENTRUN_DESCRIPTOR.index -> builder.replicationTaskAssessmentRun = deserializeReplicationTaskAssessmentRunDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
