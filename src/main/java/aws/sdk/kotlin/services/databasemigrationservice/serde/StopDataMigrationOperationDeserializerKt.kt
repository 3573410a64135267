/*
 * Holds the StopDataMigration error and body handling used by
 * StopDataMigrationOperationDeserializer. throwStopDataMigrationError parses the error code and
 * maps FailedDependencyFault, ResourceNotFoundFault and InvalidResourceStateFault to their own
 * deserializers. It uses DatabaseMigrationException for anything else, attaches error metadata and
 * always throws. deserializeStopDataMigrationOperationBody walks the success JSON object and sets
 * only dataMigration on the builder, skipping every other key.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.StopDataMigrationResponse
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

internal fun throwStopDataMigrationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The fault deserializers receive this copy, whose response carries the already-read payload,
    // instead of the original call.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A malformed error body still throws, with the parse failure as the cause and no error
        // details in the metadata.
        val err = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    val err = when (errorDetails.code) {
        "FailedDependencyFault" -> FailedDependencyFaultDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer()
            .deserialize(context, wrappedCall, payload)
        "InvalidResourceStateFault" -> InvalidResourceStateFaultDeserializer()
            .deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, so a mapped fault and the fallback both
    // carry the parsed code and message.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw err
}

internal fun deserializeStopDataMigrationOperationBody(builder: StopDataMigrationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATAMIGRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataMigration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAMIGRATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
           when (findNextFieldIndex()) {
               // The nested DataMigration object is read from this same deserializer, which leaves
               // it positioned at the next key.
               DATAMIGRATION_DESCRIPTOR.index -> builder.dataMigration = deserializeDataMigrationDocument(deserializer)
               null -> break@loop
               else -> skipValue()
            }
        }
    }
}
