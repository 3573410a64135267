// Stand-in for the smithy runtime that the generated code imports; see README.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer

    /**
     * This stub has field overloads only for String, Int, Boolean, Instant and SdkSerializable;
     * the smithy runtime's StructSerializer also takes Long, Double, Float and other kinds.
     */
    public interface StructSerializer {
        public fun field(descriptor: SdkFieldDescriptor, value: String)
        public fun field(descriptor: SdkFieldDescriptor, value: Int)
        public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
        public fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
        public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
        public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
        public fun endStruct()
    }

    public interface ListSerializer {
        public fun serializeString(value: String)
        public fun serializeInt(value: Int)
        public fun serializeSdkSerializable(value: SdkSerializable)
    }
}

/**
 * A value that knows how to write itself.
 */
public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

public fun <T> Serializer.StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}

public fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = SdkSerializable { serializeFn(it, input) }
