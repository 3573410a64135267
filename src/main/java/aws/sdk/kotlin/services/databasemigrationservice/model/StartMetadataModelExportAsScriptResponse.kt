/*
 * Carries the result of starting a metadata model export as a script, which is a single nullable
 * request identifier. There is no companion invoke, and both the Builder constructor and build are
 * internal, so code outside this module cannot create one directly.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of StartMetadataModelExportAsScript.
 */
public class StartMetadataModelExportAsScriptResponse private constructor(builder: Builder) {
    public val requestIdentifier: String? = builder.requestIdentifier

    @SdkDsl
    public class Builder {
        public var requestIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.StartMetadataModelExportAsScriptResponse = StartMetadataModelExportAsScriptResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
