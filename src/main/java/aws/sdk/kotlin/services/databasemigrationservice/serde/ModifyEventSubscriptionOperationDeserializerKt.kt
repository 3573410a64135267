/*
 * Turns a failed ModifyEventSubscription HTTP response into a thrown exception, and reads a
 * successful JSON body into a response builder. On the error path, the error code and message are
 * parsed from the headers and payload, and the code picks a fault-specific deserializer, with
 * DatabaseMigrationException as the fallback. Error metadata is attached before the throw. The
 * body path hands only the EventSubscription member to deserializeEventSubscriptionDocument.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyEventSubscriptionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwModifyEventSubscriptionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // wrappedCall pairs the original call with the response returned by withPayload(payload); it
    // is passed to each error deserializer, and its response is used for metadata.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val httpDeserializeEx = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        httpDeserializeEx.setAseErrorMetadata(wrappedCall.response, null)
        throw httpDeserializeEx
    }

    // A missing code becomes "Unknown", which matches no branch, so it falls to the generic
    // exception. Codes match exactly: for example, "KMSNotFoundFault" selects
    // KmsNotFoundFaultDeserializer.
    val e = when (errorDetails.code ?: "Unknown") {
        "AccessDeniedFault" -> AccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "KMSAccessDeniedFault" -> KmsAccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "KMSInvalidStateFault" -> KmsInvalidStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "KMSNotFoundFault" -> KmsNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "KMSThrottlingFault" -> KmsThrottlingFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceQuotaExceededFault" -> ResourceQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "KMSDisabledFault" -> KmsDisabledFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SNSInvalidTopicFault" -> SnsInvalidTopicFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SNSNoAuthorizationFault" -> SnsNoAuthorizationFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }

    // The parsed errorDetails are attached to whichever exception was chosen, including the
    // generic fallback.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeModifyEventSubscriptionOperationBody(builder: ModifyEventSubscriptionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EVENTSUBSCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventSubscription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTSUBSCRIPTION_DESCRIPTOR)
    }
    // findNextFieldIndex returns null at the end of the object, and unlisted members are skipped.
    // So unexpected fields do not stop parsing, and a body without EventSubscription leaves that
    // builder field unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                EVENTSUBSCRIPTION_DESCRIPTOR.index -> builder.eventSubscription = deserializeEventSubscriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
