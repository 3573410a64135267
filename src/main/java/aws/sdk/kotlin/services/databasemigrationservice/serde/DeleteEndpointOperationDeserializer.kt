/*
 * Turns the HTTP reply to a delete-endpoint call into a DeleteEndpointResponse or a thrown
 * exception. A non-success status goes to throwDeleteEndpointError before any builder is made.
 * That function parses the error code and maps InvalidResourceStateFault and ResourceNotFoundFault
 * to their own deserializers, and any other code to DatabaseMigrationException. On success the
 * JSON body's Endpoint member is read into the builder and the rest is skipped.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.DeleteEndpointResponse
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

class DeleteEndpointOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEndpointResponse {
        val response = call.response

        if (!response.status.isSuccess()) throwDeleteEndpointError(context, call, payload)

        val builder = DeleteEndpointResponse.Builder()
        if (payload != null) deserializeDeleteEndpointOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteEndpointError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the already-read payload so the fault deserializers, given
    // wrappedCall, can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A failure to parse the error body is wrapped with the parse exception as cause and
        // metadata carrying no error details.
        val exception = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // The when picks the exception, and the single apply attaches metadata to whichever branch
    // won, so every thrown error here carries it; a null or unknown code gives the generic
    // exception with the server message.
    throw when (errorDetails.code) {
        "InvalidResourceStateFault" -> InvalidResourceStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }.apply {
        setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}

internal fun deserializeDeleteEndpointOperationBody(builder: DeleteEndpointResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val endpointDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Endpoint"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(endpointDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested Endpoint object is read by deserializeEndpointDocument on this same
                // deserializer, so reading continues after that object in the next loop pass.
                endpointDescriptor.index -> builder.endpoint = deserializeEndpointDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
