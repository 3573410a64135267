/*
 * Turns the HTTP reply of the CreateMigrationProject call into either a built response or a thrown
 * exception. deserialize checks the status first and hands any non-success reply to
 * throwCreateMigrationProjectError, which returns Nothing, so the builder code runs only for
 * successful replies. That error path reads the error code from the headers and the already-read
 * payload, then picks a per-code exception deserializer. On success,
 * deserializeCreateMigrationProjectOperationBody fills the builder from the JSON body before it is
 * corrected and built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.CreateMigrationProjectResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class CreateMigrationProjectOperationDeserializer : HttpDeserializer.NonStreaming<CreateMigrationProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateMigrationProjectResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateMigrationProjectError(context, call, payload)
        }

        val builder = CreateMigrationProjectResponse.Builder()
        // A null payload leaves every builder field unset instead of failing, so the built
        // response simply has no migrationProject.
        if (payload != null) {
            deserializeCreateMigrationProjectOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateMigrationProjectError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body stream was already consumed into payload, so everything below reads those bytes
    // through wrappedResponse and wrappedCall instead.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Both the headers and the payload are passed, so the error code can come from either one.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        // Parsing failed, so no error details exist and only the response metadata is attached.
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Unknown or missing error codes fall back to a generic service exception
    val e: DatabaseMigrationException = when {
        // Codes are compared by exact equality, so a code of "AccessDeniedFault" reaches only its
        // own branch and not the "S3AccessDeniedFault" one. Each deserializer gets wrappedCall so
        // it can read the body again.
        errorDetails.code == "S3ResourceNotFoundFault" -> S3ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "ResourceQuotaExceededFault" -> ResourceQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "S3AccessDeniedFault" -> S3AccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "AccessDeniedFault" -> AccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "ResourceAlreadyExistsFault" -> ResourceAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }
    // Runs for every branch, including the generic fallback, so each thrown exception carries the
    // response and the parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateMigrationProjectOperationBody(builder: CreateMigrationProjectResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MIGRATION_PROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MigrationProject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MIGRATION_PROJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop.
            // Unknown fields go to skipValue, so extra keys in the reply do not break parsing.
            when (findNextFieldIndex()) {
                // The nested object is read by deserializeMigrationProjectDocument from the same
                // deserializer, which continues from the current position in the JSON.
                MIGRATION_PROJECT_DESCRIPTOR.index -> builder.migrationProject = deserializeMigrationProjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
