/*
 * Holds the JSON work behind the DescribeMetadataModelAssessments deserializer: one function turns
 * a failed reply into a thrown exception, and the other reads a successful payload into the
 * response builder. Errors are matched on the code from RestJsonErrorDeserializer.
 * ResourceNotFoundFault gets its own deserializer, and every other code gets a generic
 * DatabaseMigrationException.
 */
@file:JvmName("DescribeMetadataModelAssessmentsOperationDeserializerKt")

package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeMetadataModelAssessmentsResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.SchemaConversionRequest
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeMetadataModelAssessmentsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the payload that was already read, so the fault deserializer and
    // the error metadata get the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // A null or unknown code falls to the else branch, so the caller still gets a
    // DatabaseMigrationException carrying the server's message.
    val exception = when (errorDetails.code) {
        "ResourceNotFoundFault" -> ResourceNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> DatabaseMigrationException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeMetadataModelAssessmentsOperationBody(builder: DescribeMetadataModelAssessmentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val markerDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val requestsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Requests"))
    val opObjDescriptor = SdkObjectDescriptor.build {
        field(markerDescriptor)
        field(requestsDescriptor)
    }
    deserializer.deserializeStruct(opObjDescriptor) {
        // findNextFieldIndex returns null when the object ends, which breaks the labeled loop.
        // Keys not declared above are skipped, so extra fields don't fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                markerDescriptor.index -> builder.marker = deserializeString()
                requestsDescriptor.index -> builder.requests = deserializer.deserializeList(requestsDescriptor) {
                    val col0 = mutableListOf<SchemaConversionRequest>()
                    while (hasNextElement()) {
                        // A JSON null inside Requests is rejected with a DeserializationException
                        // instead of being added to the list.
                        if (nextHasValue()) {
                            val el0 = deserializeSchemaConversionRequestDocument(deserializer)
                            col0.add(el0)
                        } else throw DeserializationException("Invalid server response, missing required field from 'Requests'.")
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
