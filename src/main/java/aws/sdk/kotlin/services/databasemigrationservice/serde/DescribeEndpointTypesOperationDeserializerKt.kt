/*
 * Turns DescribeEndpointTypes response bodies into either a thrown exception or a filled response
 * builder. The error path parses the error body and always ends in a DatabaseMigrationException.
 * The success path walks the JSON object key by key. Matching keys go into the builder, and other
 * keys are skipped.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointTypesResponse
import aws.sdk.kotlin.services.databasemigrationservice.model.SupportedEndpointType
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeEndpointTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload, and wrappedResponse pairs those bytes with the response so the
    // error metadata can be built from them.
    val wrappedResponse = call.response.withPayload(payload)

    // If the error body itself cannot be parsed, the caller still gets a
    // DatabaseMigrationException. Its metadata then comes only from the raw response, because the
    // details argument is null.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DatabaseMigrationException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // There is only an else branch, so every error code, whether known or not, becomes the same
    // generic exception carrying the parsed message.
    when (errorDetails.code) {
        else -> {
            val e = DatabaseMigrationException(errorDetails.message)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }
}

internal fun deserializeDescribeEndpointTypesOperationBody(builder: DescribeEndpointTypesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val SUPPORTED_ENDPOINT_TYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupportedEndpointTypes"))
    // The descriptor is rebuilt on every call. findNextFieldIndex reports a recognized JSON key as
    // the index of the field registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARKER_DESCRIPTOR)
        field(SUPPORTED_ENDPOINT_TYPES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than Marker and SupportedEndpointTypes are skipped, so extra response
            // fields do not break parsing.
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                // The parsed list replaces the builder's value. For example, a JSON array [A,
                // null, B] yields a list of two entries.
                SUPPORTED_ENDPOINT_TYPES_DESCRIPTOR.index -> builder.supportedEndpointTypes =
                    deserializer.deserializeList(SUPPORTED_ENDPOINT_TYPES_DESCRIPTOR) {
                        val col0 = ArrayList<SupportedEndpointType>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                // Each element is read from the same deserializer stream, which
                                // advances past it.
                                val el0 = deserializeSupportedEndpointTypeDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            // null list entries are consumed and dropped
                            deserializeNull()
                        }
                        col0
                    }
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
