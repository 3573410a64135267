/*
 * Turns a ModifyDataProvider HTTP response into either a thrown service exception or a filled
 * response builder. On the error path, the error code and message are read from the headers and
 * JSON body, the matching modeled fault deserializer is chosen, and error metadata is attached
 * before throwing. On the success path, the top-level JSON object is walked, the DataProvider
 * member is handed to deserializeDataProviderDocument, and every other member is skipped.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyDataProviderResponse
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

internal fun throwModifyDataProviderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into memory once. The wrapped response and the copied call carry those
    // bytes, so the error deserializers and the metadata below all read the same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be read as an error at all, the parse failure becomes the cause of a
    // generic service exception, which carries response metadata but no parsed error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Map the modeled error code to its exception; unknown codes fall back to the generic service exception
    val err: DatabaseMigrationException = when (errorDetails.code) {
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedFault" -> AccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidResourceStateFault" -> InvalidResourceStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }

    // Metadata is attached to every exception chosen above, modeled faults included, so callers
    // can always inspect the raw response and error code.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeModifyDataProviderOperationBody(builder: ModifyDataProviderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val dataProviderDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataProvider"))

    // Field indexes come from the order in which fields are registered here, and
    // findNextFieldIndex matches against those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(dataProviderDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads keys until findNextFieldIndex returns null at the end of the object.
        // Unknown keys are skipped, so extra response members do not break parsing. A missing
        // DataProvider leaves builder.dataProvider unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                dataProviderDescriptor.index -> builder.dataProvider = deserializeDataProviderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
