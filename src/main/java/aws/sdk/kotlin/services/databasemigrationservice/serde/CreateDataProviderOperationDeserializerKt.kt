/*
 * Handles both outcomes of the create-data-provider response body. On failure, the error code and
 * message are read from the headers and JSON body. A known code is mapped to a typed fault, and
 * any other code becomes a generic DatabaseMigrationException; the result is tagged with error
 * metadata and thrown. On success, the JSON object is walked field by field, and only DataProvider
 * is kept, parsed into the builder by deserializeDataProviderDocument.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateDataProviderResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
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

/**
 * Wraps the already-read body back into the response, so each fault deserializer and the
 * error metadata can read it again.
 */
internal fun throwCreateDataProviderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
		// If the error body itself cannot be parsed, a generic exception is thrown with the parse
		// failure as its cause, carrying metadata from the response but no error details.
		val e = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
		e.setAseErrorMetadata(wrappedResponse, null)
		throw e
    }
    // Any code outside these three, including a null code, falls to the generic exception built
    // from the server's message alone.
    val e = when (errorDetails.code) {
        "ResourceQuotaExceededFault" -> ResourceQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedFault" -> AccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsFault" -> ResourceAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            DatabaseMigrationException(errorDetails.message)
        }
    }
	e.setAseErrorMetadata(wrappedResponse, errorDetails)
	throw e
}

internal fun deserializeCreateDataProviderOperationBody(builder: CreateDataProviderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
	val DATAPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataProvider"))
	val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
		field(DATAPROVIDER_DESCRIPTOR)
	}

	deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
		loop@while (true) {
			// findNextFieldIndex returns null at the end of the object, which ends the loop. Keys
			// other than DataProvider have their values skipped, so extra fields in the reply do
			// not stop parsing.
			when (findNextFieldIndex()) {
				DATAPROVIDER_DESCRIPTOR.index -> builder.dataProvider = deserializeDataProviderDocument(deserializer)
				null -> break@loop
				else -> skipValue()
			}
		}
	}
}
