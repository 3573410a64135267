/*
 * Turns the HTTP reply to a delete-event-subscription call into a DeleteEventSubscriptionResponse
 * or a thrown exception, and both helpers are private to this file. A non-success status goes to
 * throwDeleteEventSubscriptionError, which returns Nothing. It parses the error code, throws from
 * inside the when for three known codes, and otherwise falls through to a generic
 * DatabaseMigrationException. Each thrown exception gets response metadata first. On success only
 * the EventSubscription member of the JSON body is read.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.DeleteEventSubscriptionResponse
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

class DeleteEventSubscriptionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEventSubscriptionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEventSubscriptionResponse {
        val response = call.response

        // This check runs before the builder exists, so a failed call never yields a partial
        // response.
        if (!response.status.isSuccess()) throwDeleteEventSubscriptionError(context, call, payload)

        val builder = DeleteEventSubscriptionResponse.Builder()
        if (payload != null) deserializeDeleteEventSubscriptionOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteEventSubscriptionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the already-read payload bytes; the copied call is what the
    // fault deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // An unparseable error body is reported with the parse exception as cause and metadata
        // with null error details.
        throw DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // This when has no else, and each branch throws inside also, so a null or unlisted code ends
    // the when without throwing and reaches the generic exception below.
    when (errorDetails.code) {
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw it
        }
        "AccessDeniedFault" -> AccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw it
        }
        "InvalidResourceStateFault" -> InvalidResourceStateFaultDeserializer().deserialize(context, wrappedCall, payload).also {
            it.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw it
        }
    }
    // This is the fallback for every code not matched above, and it uses the message parsed from
    // the error body.
    throw DatabaseMigrationException(errorDetails.message).also {
        it.setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}

private fun deserializeDeleteEventSubscriptionOperationBody(builder: DeleteEventSubscriptionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EVENTSUBSCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventSubscription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTSUBSCRIPTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the object's end; unknown members are
        // skipped, and EventSubscription is parsed by deserializeEventSubscriptionDocument on the
        // same deserializer.
        loop@while(true) {
            when (findNextFieldIndex()) {
                EVENTSUBSCRIPTION_DESCRIPTOR.index -> builder.eventSubscription = deserializeEventSubscriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
