// Stand-in for the smithy runtime that the generated code imports; see README.
package aws.smithy.kotlin.runtime.serde

/**
 * Fewer kinds than the smithy runtime's SerialKind, which also has Map, Blob, Double and others.
 */
public enum class SerialKind { Boolean, Integer, Long, String, Timestamp, Enum, List, Struct }

/**
 * Protocol-specific information about a field, such as its JSON name.
 */
public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, public val trait: FieldTrait) {
    // Set when the field is registered with its object descriptor; -1 until then.
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder internal constructor() {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }

        internal fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields)
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

public class SerializationException(message: String?) : RuntimeException(message)
