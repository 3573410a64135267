/*
 * Holds a request identifier, a status and a migration project ARN, all as strings read once from
 * the Builder by the private constructor. Although the type is named a request, it has no
 * companion invoke.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A schema conversion request and its status.
 */
public class SchemaConversionRequest private constructor(builder: Builder) {
    /**
     * Free text with no fixed set of states, so the status is stored exactly as given.
     */
    public val status: String? = builder.status
    public val requestIdentifier: String? = builder.requestIdentifier
    public val migrationProjectArn: String? = builder.migrationProjectArn

    @SdkDsl
    public class Builder {
        public var status: String? = null
        public var requestIdentifier: String? = null
        public var migrationProjectArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.SchemaConversionRequest = SchemaConversionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
