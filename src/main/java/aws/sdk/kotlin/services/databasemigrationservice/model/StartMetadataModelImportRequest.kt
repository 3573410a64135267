/*
 * Holds the inputs for starting a metadata model import: the project identifier, an origin,
 * selection rules and a refresh flag. It is built through the companion invoke, which applies a
 * block to a fresh Builder and copies the builder's fields.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of StartMetadataModelImport.
 */
public class StartMetadataModelImportRequest private constructor(builder: Builder) {
    public val migrationProjectIdentifier: String? = builder.migrationProjectIdentifier
    public val origin: OriginTypeValue? = builder.origin
    public val refresh: Boolean = builder.refresh
    public val selectionRules: String? = builder.selectionRules

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.StartMetadataModelImportRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var migrationProjectIdentifier: String? = null
        public var origin: OriginTypeValue? = null
        /**
         * Unlike the nullable members, refresh is a plain Boolean that defaults to false. A block
         * that never sets it yields a request with refresh = false, not null.
         */
        public var refresh: Boolean = false
        public var selectionRules: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.StartMetadataModelImportRequest = StartMetadataModelImportRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
