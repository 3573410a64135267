/*
 * Names a data provider inside a migration project by name and ARN, along with the Secrets Manager
 * secret ID and access role ARN for its credentials. All four are nullable, unlike the checked
 * identifier in DataProviderDescriptorDefinition.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A data provider as a migration project refers to it.
 */
public class DataProviderDescriptor private constructor(builder: Builder) {
    public val dataProviderName: String? = builder.dataProviderName
    public val dataProviderArn: String? = builder.dataProviderArn
    /**
     * The secret is referred to by ID only, and no secret value is stored in this class.
     */
    public val secretsManagerSecretId: String? = builder.secretsManagerSecretId
    public val secretsManagerAccessRoleArn: String? = builder.secretsManagerAccessRoleArn

    @SdkDsl
    public class Builder {
        public var dataProviderName: String? = null
        public var dataProviderArn: String? = null
        public var secretsManagerSecretId: String? = null
        public var secretsManagerAccessRoleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DataProviderDescriptor = DataProviderDescriptor(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
