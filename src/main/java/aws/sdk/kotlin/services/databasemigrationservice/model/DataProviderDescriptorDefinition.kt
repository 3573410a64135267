/*
 * The input form of a data provider reference for a new migration project, made through the
 * companion invoke. It refuses to build without an identifier, while the two secret fields may
 * stay null.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names a data provider, and the secret that holds its credentials, for a new migration project.
 */
public class DataProviderDescriptorDefinition private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's
     * identifier is null, so DataProviderDescriptorDefinition { } fails during build.
     */
    public val dataProviderIdentifier: String = requireNotNull(builder.dataProviderIdentifier) { "A non-null value must be provided for dataProviderIdentifier" }
    public val secretsManagerSecretId: String? = builder.secretsManagerSecretId
    public val secretsManagerAccessRoleArn: String? = builder.secretsManagerAccessRoleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.DataProviderDescriptorDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dataProviderIdentifier: String? = null
        public var secretsManagerSecretId: String? = null
        public var secretsManagerAccessRoleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DataProviderDescriptorDefinition = DataProviderDescriptorDefinition(this)

        /**
         * Does not fill in the identifier, so calling it first does not stop the check above from
         * throwing.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
