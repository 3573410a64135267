/*
 * Holds the two helpers the operation deserializer calls: one turns an error response into a
 * thrown exception, and the other reads a successful JSON body. The error path parses the code and
 * message from the headers and payload, chooses a specific fault deserializer by code, and
 * attaches error metadata before throwing. The success path reads only MigrationProjectIdentifier
 * into a builder the caller supplies.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyConversionConfigurationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwModifyConversionConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the given payload bytes, and the call is copied with it, so
    // the fault deserializers and the metadata see the body as payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic DatabaseMigrationException wrapping the cause
    // is thrown, with response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Codes are matched exactly. For example, "ResourceNotFoundFault" produces the typed fault,
    // while any other code becomes a generic exception that carries only the parsed message.
    val ex: DatabaseMigrationException = when (errorDetails.code) {
        "InvalidResourceStateFault" -> InvalidResourceStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else ->
            DatabaseMigrationException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so typed and generic exceptions alike
    // carry it.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the caller's builder in place and reads only MigrationProjectIdentifier; other keys are
 * skipped, and a missing key leaves that property unset.
 */
internal fun deserializeModifyConversionConfigurationOperationBody(builder: ModifyConversionConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val migrationProjectIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MigrationProjectIdentifier"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(migrationProjectIdentifierDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                migrationProjectIdentifierDescriptor.index -> builder.migrationProjectIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
