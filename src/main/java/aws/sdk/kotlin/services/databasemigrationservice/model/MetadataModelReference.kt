/*
 * Carries a metadata model name and its selection rules as two read-only values, copied from a
 * Builder when the private constructor runs. The Builder's constructor and build are internal, so
 * instances are made within this module rather than by outside callers.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names a metadata model and the selection rules that pick it.
 */
public class MetadataModelReference private constructor(builder: Builder) {
    public val metadataModelName: String? = builder.metadataModelName
    public val selectionRules: String? = builder.selectionRules

    @SdkDsl
    public class Builder {
        public var metadataModelName: String? = null
        public var selectionRules: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.MetadataModelReference = MetadataModelReference(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
