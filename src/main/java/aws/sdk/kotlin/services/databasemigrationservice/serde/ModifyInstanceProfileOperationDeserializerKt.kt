/*
 * Maps a failed ModifyInstanceProfile HTTP response to a thrown exception, and reads a successful
 * JSON body into a ModifyInstanceProfileResponse builder. Errors are parsed once from the headers
 * and payload, dispatched on their code to a fault-specific deserializer or a generic
 * DatabaseMigrationException, tagged with error metadata, and thrown. Success bodies yield only
 * the InstanceProfile member, which deserializeInstanceProfileDocument parses.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyInstanceProfileResponse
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

internal fun throwModifyInstanceProfileError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call, which carries the response from withPayload, is what every deserializer
    // branch below receives.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val httpDeserializeEx = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        httpDeserializeEx.setAseErrorMetadata(wrappedCall.response, null)
        throw httpDeserializeEx
    }

    // Seven fault codes are recognized here. A null code becomes "Unknown" and, like any unlisted
    // code such as "KMSNotFoundFault", falls to the generic exception built from the parsed
    // message.
    val e = when (errorDetails.code ?: "Unknown") {
        "AccessDeniedFault" -> AccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "FailedDependencyFault" -> FailedDependencyFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidResourceStateFault" -> InvalidResourceStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "KMSKeyNotAccessibleFault" -> KmsKeyNotAccessibleFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "S3AccessDeniedFault" -> S3AccessDeniedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "S3ResourceNotFoundFault" -> S3ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }

    // Because the return type is Nothing, the function never completes normally: each path ends in
    // a throw, either here or in the catch above.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeModifyInstanceProfileOperationBody(builder: ModifyInstanceProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INSTANCEPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InstanceProfile"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEPROFILE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Unknown members are skipped and null ends the loop, so a body without
            // InstanceProfile leaves that builder field unset.
            when(findNextFieldIndex()) {
                INSTANCEPROFILE_DESCRIPTOR.index -> builder.instanceProfile = deserializeInstanceProfileDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
