/*
 * Holds the inputs of a metadata model creation call as a read-only object. invoke runs the
 * caller's lambda on a fresh Builder and then calls build, which passes the builder to the private
 * constructor. All four values stay nullable and unchecked, so an empty request still builds.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of StartMetadataModelCreation.
 */
public class StartMetadataModelCreationRequest private constructor(builder: Builder) {
    public val metadataModelName: String? = builder.metadataModelName
    public val migrationProjectIdentifier: String? = builder.migrationProjectIdentifier
    public val properties: MetadataModelProperties? = builder.properties
    /**
     * Kept as one opaque string and passed on as is; no parsing or validation happens here.
     */
    public val selectionRules: String? = builder.selectionRules

    public companion object {
        /**
         * Unlike the inline factories in this package, this invoke is not inline, so its body runs
         * inside this module.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.StartMetadataModelCreationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var metadataModelName: String? = null
        public var migrationProjectIdentifier: String? = null
        public var properties: MetadataModelProperties? = null
        public var selectionRules: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.StartMetadataModelCreationRequest = StartMetadataModelCreationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
