/*
 * Produces an InvalidSubnet fault from an error response body. The HTTP deserializer owns the
 * builder and calls deserializeInvalidSubnetError only when a payload exists. That function reads
 * the message key and skips all others.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.InvalidSubnet
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InvalidSubnetDeserializer : HttpDeserializer.NonStreaming<InvalidSubnet> {
    public override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): InvalidSubnet {
        // A new builder each time, so results from separate calls stay independent.
        val builder = InvalidSubnet.Builder()
        if (payload != null) {
            builder.deserializeInvalidSubnetError(payload)
        }
        // Also applied when there was no payload, before the fault is built.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * For example, {"message":"bad subnet"} sets message "bad subnet", while {} leaves it unset.
 */
internal fun InvalidSubnet.Builder.deserializeInvalidSubnetError(payload: ByteArray) {
    val deserializer: Deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
