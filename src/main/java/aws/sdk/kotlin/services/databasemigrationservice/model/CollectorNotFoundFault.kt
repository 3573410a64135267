package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Fault for when the provided collector cannot be found.
 */
public class CollectorNotFoundFault private constructor(builder: Builder) : DatabaseMigrationException(builder.message) {
    /**
     * Runs for every instance, including ones made by copy, so each is tagged as a client-side
     * error in its metadata.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.CollectorNotFoundFault = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CollectorNotFoundFault(")
        append("message=$message")
        append(")")
    }

    /**
     * Depends only on message, matching equals; a null message hashes to 0.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.databasemigrationservice.model.CollectorNotFoundFault

        // Message is the only value compared; error metadata is not part of equality.
        if (message != other.message) return false

        return true
    }

    /**
     * Only message passes through the Builder, so it is the only value carried into the copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.databasemigrationservice.model.CollectorNotFoundFault = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.databasemigrationservice.model.CollectorNotFoundFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.CollectorNotFoundFault = CollectorNotFoundFault(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
