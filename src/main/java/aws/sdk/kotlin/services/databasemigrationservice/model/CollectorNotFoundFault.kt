/*
 * Describes a client-side fault for a collector that cannot be found, carrying only an optional
 * message. Instances are made through the Builder, either fresh via invoke or seeded from an
 * existing fault via copy, and equality, hashing and text form depend on the message alone.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Fault for when the provided collector cannot be found.
 */
public class CollectorNotFoundFault private constructor(builder: Builder) : DatabaseMigrationException(builder.message) {
    init {
        // Tags the error metadata so callers checking the error type see this fault as caused by
        // the request rather than the service.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CollectorNotFoundFault = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CollectorNotFoundFault(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which keeps hashing consistent with equals treating two
        // null-message faults as equal.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares the exact runtime class, so a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as CollectorNotFoundFault

        if (message != other.message) return false

        return true
    }

    /**
     * Seeds a new Builder with this fault's message before applying block; with the default empty
     * block the result equals this fault but is a separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CollectorNotFoundFault = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CollectorNotFoundFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): CollectorNotFoundFault = CollectorNotFoundFault(this)

        // Returns the builder unchanged, so a missing message is left as null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
