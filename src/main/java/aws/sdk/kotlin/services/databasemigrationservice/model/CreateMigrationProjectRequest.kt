/*
 * Input for a new migration project: a name, lists of source and target
 * DataProviderDescriptorDefinition, and an instance profile identifier. It is put together through
 * the companion invoke.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateMigrationProject.
 */
public class CreateMigrationProjectRequest private constructor(builder: Builder) {
    public val migrationProjectName: String? = builder.migrationProjectName
    /**
     * Each definition in these lists comes from its own Builder, whose build throws if
     * dataProviderIdentifier is null, so a bad entry fails before it reaches this request.
     */
    public val sourceDataProviderDescriptors: List<DataProviderDescriptorDefinition>? = builder.sourceDataProviderDescriptors
    public val targetDataProviderDescriptors: List<DataProviderDescriptorDefinition>? = builder.targetDataProviderDescriptors
    /**
     * Unlike the list entries, this field has no check and may stay null.
     */
    public val instanceProfileIdentifier: String? = builder.instanceProfileIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.CreateMigrationProjectRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var migrationProjectName: String? = null
        public var sourceDataProviderDescriptors: List<DataProviderDescriptorDefinition>? = null
        public var targetDataProviderDescriptors: List<DataProviderDescriptorDefinition>? = null
        public var instanceProfileIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.CreateMigrationProjectRequest = CreateMigrationProjectRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
