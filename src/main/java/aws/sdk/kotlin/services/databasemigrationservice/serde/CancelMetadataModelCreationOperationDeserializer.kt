/*
 * Turns the HTTP reply of a cancel-metadata-model-creation call into either a response object or a
 * thrown exception. The public deserializer checks the status first. A non-success status goes to
 * the private error function, which returns Nothing and so always throws. A success status has its
 * JSON body read into a response builder. The error path parses the error code once and picks a
 * fault deserializer from it. The body path reads only the "Request" member and skips any other
 * key.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CancelMetadataModelCreationResponse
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

public class CancelMetadataModelCreationOperationDeserializer : HttpDeserializer.NonStreaming<CancelMetadataModelCreationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelMetadataModelCreationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCancelMetadataModelCreationError(context, call, payload)
        }

        val builder = CancelMetadataModelCreationResponse.Builder()
        // A null payload leaves the builder untouched, but correctErrors and build still run, so a
        // success reply with no body still yields a response.
        if (payload != null) {
            deserializeCancelMetadataModelCreationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCancelMetadataModelCreationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so it is wrapped back into the response. The
    // fault deserializers below get wrappedCall, and the error metadata is attached from
    // wrappedResponse.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Only these three codes map to specific fault types. Any other code falls to a generic
    // exception built from the parsed message.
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

private fun deserializeCancelMetadataModelCreationOperationBody(builder: CancelMetadataModelCreationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Request"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REQUEST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys in order until findNextFieldIndex returns null at the end of the object. For
        // a body like {"Request":{...},"Other":1}, the Request struct goes to builder.request and
        // Other is skipped.
        loop@while(true) {
            when (findNextFieldIndex()) {
                REQUEST_DESCRIPTOR.index -> builder.request = deserializeSchemaConversionRequestDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
