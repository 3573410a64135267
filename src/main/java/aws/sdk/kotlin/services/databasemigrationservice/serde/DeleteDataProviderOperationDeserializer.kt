/*
 * Turns the HTTP reply to a delete-data-provider call into a DeleteDataProviderResponse or a
 * thrown exception. deserialize checks the status first. Any non-success status goes to
 * throwDeleteDataProviderError, which returns Nothing, so the body parser only sees successful
 * replies. The error path parses an error code, picks one of four fault deserializers by exact
 * code or falls back to DatabaseMigrationException, and attaches response metadata before
 * throwing. The success path reads only the DataProvider member of the JSON object into the
 * builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.DeleteDataProviderResponse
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

class DeleteDataProviderOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDataProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDataProviderResponse {
        val response = call.response

        // The error function always throws, so control never reaches the builder for a non-success
        // status.
        if (!response.status.isSuccess()) throwDeleteDataProviderError(context, call, payload)

        val builder = DeleteDataProviderResponse.Builder()
        // A null payload leaves every builder field unset; correctErrors and build still run on
        // that builder.
        if (payload != null) deserializeDeleteDataProviderOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteDataProviderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read, so the response is rebuilt around those bytes, and the copied
    // call is what the fault deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the parse exception becomes the cause, and
        // metadata is attached with no error details.
        val exception = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Codes are compared exactly; a null or unlisted code lands in else and uses the server's
    // message.
    when (errorDetails.code) {
        "FailedDependencyFault" -> throw FailedDependencyFaultDeserializer().deserialize(context, wrappedCall, payload).apply {
            setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "ResourceNotFoundFault" -> throw ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload).apply {
            setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "AccessDeniedFault" -> throw AccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload).apply {
            setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "InvalidResourceStateFault" -> throw InvalidResourceStateFaultDeserializer().deserialize(context, wrappedCall, payload).apply {
            setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        else -> throw DatabaseMigrationException(errorDetails.message).apply {
            setAseErrorMetadata(wrappedResponse, errorDetails)
        }
    }
}

internal fun deserializeDeleteDataProviderOperationBody(builder: DeleteDataProviderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val dataProviderDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataProvider"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(dataProviderDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop; members
        // other than DataProvider are skipped so extra fields do not break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                dataProviderDescriptor.index -> builder.dataProvider = deserializeDataProviderDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
