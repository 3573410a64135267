// Stand-in for the smithy runtime that the generated code imports; see README.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one document value by value; every read consumes the next value of the document.
 */
public interface Deserializer {
    /**
     * Unlike the smithy runtime's Deserializer, this stub has no deserializeMap, so it cannot read
     * maps.
     */
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    public interface PrimitiveDeserializer {
        public fun deserializeString(): String
        public fun deserializeInt(): Int
        public fun deserializeLong(): Long
        public fun deserializeBoolean(): Boolean
        public fun deserializeInstant(format: TimestampFormat): Instant
        public fun deserializeNull(): Nothing?
    }

    public interface FieldIterator : PrimitiveDeserializer {
        /**
         * The index of the next field's descriptor, [UNKNOWN_FIELD] for a name the descriptor
         * lacks, or null at the end of the object.
         */
        public fun findNextFieldIndex(): Int?

        public fun skipValue()

        public companion object {
            public const val UNKNOWN_FIELD: Int = -2
        }
    }

    public interface ElementIterator : PrimitiveDeserializer {
        public fun hasNextElement(): Boolean

        /**
         * False when the next element is null.
         */
        public fun nextHasValue(): Boolean
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T = deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T = deserializeList(descriptor).block()
