/*
 * Reads the HTTP response of StartMetadataModelExportAsScript into a response object, or throws
 * the matching service exception. deserialize checks the status first. On failure,
 * throwStartMetadataModelExportAsScriptError parses the error code and message from the headers
 * and body, picks an exception deserializer by that code, and throws the result with error
 * metadata attached. On success, any body goes to
 * deserializeStartMetadataModelExportAsScriptOperationBody, which fills the builder field by field
 * before correctErrors and build run.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.StartMetadataModelExportAsScriptResponse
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

internal class StartMetadataModelExportAsScriptOperationDeserializer : HttpDeserializer.NonStreaming<StartMetadataModelExportAsScriptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartMetadataModelExportAsScriptResponse {
        val response = call.response

        // throwStartMetadataModelExportAsScriptError returns Nothing, so the lines below run only
        // for a success status.
        if (!response.status.isSuccess()) {
            throwStartMetadataModelExportAsScriptError(context, call, payload)
        }

        val builder = StartMetadataModelExportAsScriptResponse.Builder()
        // With a null payload the builder gets no fields from the body, and only correctErrors and
        // build act on it.
        if (payload != null) {
            deserializeStartMetadataModelExportAsScriptOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }

}
internal fun throwStartMetadataModelExportAsScriptError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes so the per-code deserializers and the error
    // metadata receive the body through the call they are given.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall= call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

     // Each listed code maps to its own fault deserializer. Any other code falls back to a
     // DatabaseMigrationException holding the parsed message.
     val ex = when (errorDetails.code) {
        "S3ResourceNotFoundFault" -> S3ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceQuotaExceededFault" -> ResourceQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "KMSKeyNotAccessibleFault" -> KmsKeyNotAccessibleFaultDeserializer().deserialize(context, wrappedCall, payload)
        "S3AccessDeniedFault" -> S3AccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedFault" -> AccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsFault" -> ResourceAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidResourceStateFault" -> InvalidResourceStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStartMetadataModelExportAsScriptOperationBody(builder: StartMetadataModelExportAsScriptResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REQUESTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REQUESTIDENTIFIER_DESCRIPTOR)
    }
    // findNextFieldIndex yields the index of the next known member, and null ends the object.
    // Unknown members are passed over by skipValue, so for {"RequestIdentifier":"r1","Other":2}
    // only requestIdentifier is set, to r1.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                REQUESTIDENTIFIER_DESCRIPTOR.index -> builder.requestIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
