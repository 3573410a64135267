/*
 * Turns the HTTP response of a modify-instance-profile call into either a thrown exception or a
 * filled response builder. throwModifyInstanceProfileError reads the body once and reattaches
 * those bytes to a wrapped response and call. It parses the error code from the bytes, maps the
 * code to a typed fault deserializer or a generic exception, attaches error metadata and throws.
 * deserializeModifyInstanceProfileOperationBody reads the JSON object and stores only its
 * InstanceProfile member in the builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.transform

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyInstanceProfileResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwModifyInstanceProfileError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full here so that both the error parser and the per-code deserializers
    // work from the same bytes through the wrapped call.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Codes must match these strings exactly, and any other code falls back to a generic exception
    // that carries only the parsed message.
    val e = when (errorDetails.code) {
        "S3ResourceNotFoundFault" -> S3ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "KMSKeyNotAccessibleFault" -> KmsKeyNotAccessibleFaultDeserializer().deserialize(context, wrappedCall)
        "S3AccessDeniedFault" -> S3AccessDeniedFaultDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedFault" -> AccessDeniedFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidResourceStateFault" -> InvalidResourceStateFaultDeserializer().deserialize(context, wrappedCall)
        else -> DatabaseMigrationException(errorDetails.message)
    }
    // Metadata from the wrapped response is attached to typed and generic exceptions alike before
    // the throw.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeModifyInstanceProfileOperationBody(builder: ModifyInstanceProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INSTANCEPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InstanceProfile"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEPROFILE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null. Unknown keys are skipped, so extra
        // fields do not break parsing, and a missing InstanceProfile leaves the builder unchanged.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read with the same deserializer, so the whole nested object
                // is consumed before the loop looks for the next field.
                INSTANCEPROFILE_DESCRIPTOR.index -> builder.instanceProfile = deserializeInstanceProfileDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
