/*
 * Turns a failed or successful CreateReplicationInstance HTTP response into either a thrown
 * exception or a filled response builder. The error path attaches the raw payload to a copy of the
 * response and reads the error code and message. It then maps the code to the deserializer for the
 * matching modeled fault and attaches error metadata before throwing. The success path reads the
 * JSON body and fills only the ReplicationInstance field, skipping any other keys.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateReplicationInstanceResponse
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
 * Declared to return Nothing because every path through it ends in a throw, so callers can use it
 * as a terminating branch.
 */
internal fun throwCreateReplicationInstanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response, and the call is copied with it, so the
    // modeled deserializers and the metadata see the body bytes without altering the original
    // call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Headers come from the original response, and the payload may be null here.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Any failure to parse the error becomes a generic DatabaseMigrationException that keeps
        // the cause; no error details exist yet, so null is passed to the metadata.
        throw DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Populate the modeled exception
    val ex = when (errorDetails.code ?: "") {
        "ResourceQuotaExceededFault" -> ResourceQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "KMSKeyNotAccessibleFault" -> KmsKeyNotAccessibleFaultDeserializer().deserialize(context, wrappedCall, payload)
        "StorageQuotaExceededFault" -> StorageQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidSubnet" -> InvalidSubnetDeserializer().deserialize(context, wrappedCall, payload)
        "ReplicationSubnetGroupDoesNotCoverEnoughAZs" -> ReplicationSubnetGroupDoesNotCoverEnoughAzsDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedFault" -> AccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsFault" -> ResourceAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientResourceCapacityFault" -> InsufficientResourceCapacityFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidResourceStateFault" -> InvalidResourceStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }
    // A listed code such as "InvalidSubnet" yields its modeled exception. A null code (mapped to
    // "") or any unlisted code yields a plain DatabaseMigrationException with the parsed message.
    // Metadata is attached in either case.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the caller's builder in place rather than returning a value, and unlike the error path it
 * needs a non-null payload.
 */
internal fun deserializeCreateReplicationInstanceOperationBody(builder: CreateReplicationInstanceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REPLICATIONINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReplicationInstance"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONINSTANCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object, so an empty
        // object leaves the builder untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by handing over the same deserializer, which continues
                // from the current position. An unknown key falls to skipValue, so extra fields
                // don't stop parsing.
                REPLICATIONINSTANCE_DESCRIPTOR.index -> builder.replicationInstance = deserializeReplicationInstanceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
