/*
 * Holds the two identifiers needed to cancel a metadata model creation. Callers fill a Builder
 * inside the block passed to the companion invoke, which then builds the immutable request.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CancelMetadataModelCreation.
 */
public class CancelMetadataModelCreationRequest private constructor(builder: Builder) {
    public val migrationProjectIdentifier: String? = builder.migrationProjectIdentifier
    public val requestIdentifier: String? = builder.requestIdentifier

    public companion object {
        /**
         * Runs the block on a new Builder and builds at once, so any field the block leaves unset
         * stays null in the request.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.CancelMetadataModelCreationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var migrationProjectIdentifier: String? = null
        public var requestIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.CancelMetadataModelCreationRequest = CancelMetadataModelCreationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
