/*
 * Holds the inputs for starting an export of a migration project's metadata model as a script: a
 * file name, the project identifier, an origin and selection rules. Callers create it through the
 * companion invoke. That function runs a configuration block on a fresh Builder, and build then
 * copies each builder field into a read-only property.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of StartMetadataModelExportAsScript.
 */
public class StartMetadataModelExportAsScriptRequest private constructor(builder: Builder) {
    /**
     * Every property is nullable and build does no checks, so any field the block leaves unset is
     * null here.
     */
    public val fileName: String? = builder.fileName
    public val migrationProjectIdentifier: String? = builder.migrationProjectIdentifier
    public val origin: OriginTypeValue? = builder.origin
    public val selectionRules: String? = builder.selectionRules

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.StartMetadataModelExportAsScriptRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fileName: String? = null
        public var migrationProjectIdentifier: String? = null
        public var origin: OriginTypeValue? = null
        public var selectionRules: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.StartMetadataModelExportAsScriptRequest = StartMetadataModelExportAsScriptRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
