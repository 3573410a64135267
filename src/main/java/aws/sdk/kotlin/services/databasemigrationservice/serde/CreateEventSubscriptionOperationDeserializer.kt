/*
 * Turns the HTTP reply of the create event subscription call into either a response object or a
 * thrown exception. The class checks the status before anything else, so the body parser only ever
 * sees successful replies. On success the JSON body is read field by field into a builder and
 * built. On failure the error code read from the reply picks which typed exception is thrown.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateEventSubscriptionResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class CreateEventSubscriptionOperationDeserializer : HttpDeserializer.NonStreaming<CreateEventSubscriptionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateEventSubscriptionResponse {
        // throwCreateEventSubscriptionError returns Nothing, so every line below runs only for a
        // successful status.
        if (!call.response.status.isSuccess()) throwCreateEventSubscriptionError(context, call, payload)

        val builder = CreateEventSubscriptionResponse.Builder()
        // With no payload the response is built with the subscription unset.
        if (payload != null) deserializeCreateEventSubscriptionOperationBody(builder, payload)
        // correctErrors runs after the body is parsed and before build, so it sees every field the
        // payload set.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws and never returns. The response body was already read in full, once, before any
 * parsing.
 */
internal fun throwCreateEventSubscriptionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the call, so the per-code deserializers and the
    // error metadata are all given the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // If the code and message can't be read from the headers and body, a generic exception is
        // thrown instead, with the parse failure as its cause and null error details in its
        // metadata.
        throw DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", err).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // The parsed code picks one of ten typed deserializers. For example, "KMSNotFoundFault" goes
    // to KmsNotFoundFaultDeserializer. Any code not listed falls back to a generic exception that
    // holds only the parsed message.
    val ex = when (errorDetails.code) {
        "KMSThrottlingFault" -> KmsThrottlingFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceQuotaExceededFault" -> ResourceQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SNSInvalidTopicFault" -> SnsInvalidTopicFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SNSNoAuthorizationFault" -> SnsNoAuthorizationFaultDeserializer().deserialize(context, wrappedCall, payload)
        "KMSInvalidStateFault" -> KmsInvalidStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "KMSNotFoundFault" -> KmsNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsFault" -> ResourceAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "KMSAccessDeniedFault" -> KmsAccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "KMSDisabledFault" -> KmsDisabledFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }

    // Metadata is attached to typed and generic exceptions alike, just before the throw.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateEventSubscriptionOperationBody(builder: CreateEventSubscriptionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val eventSubscriptionDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventSubscription"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(eventSubscriptionDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // findNextFieldIndex returns null at the end of the object, and fields other than
        // EventSubscription are skipped. For {"EventSubscription":{...},"Other":1}, only the
        // builder's eventSubscription is set, and the extra key causes no failure.
        loop@while (true) {
            when (findNextFieldIndex()) {
                eventSubscriptionDescriptor.index -> builder.eventSubscription = deserializeEventSubscriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
