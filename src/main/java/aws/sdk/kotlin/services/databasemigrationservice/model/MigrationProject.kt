/*
 * Holds a read-only record of a migration project, copied field by field from its Builder by the
 * private constructor. The two descriptor lists are stored by reference, so the record is only as
 * fixed as the lists handed to the builder: a MutableList changed after build shows the change
 * here. The Builder's constructor and build are internal, so instances are made inside this
 * module.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A migration project: its data providers, instance profile and schema conversion settings.
 */
public class MigrationProject private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val instanceProfileArn: String? = builder.instanceProfileArn
    public val instanceProfileName: String? = builder.instanceProfileName
    public val migrationProjectArn: String? = builder.migrationProjectArn
    /**
     * The creation time uses the smithy runtime Instant, not java.time, and is null when never
     * set.
     */
    public val migrationProjectCreationTime: Instant? = builder.migrationProjectCreationTime
    public val migrationProjectName: String? = builder.migrationProjectName
    public val schemaConversionApplicationAttributes: ScApplicationAttributes? = builder.schemaConversionApplicationAttributes
    public val sourceDataProviderDescriptors: List<DataProviderDescriptor>? = builder.sourceDataProviderDescriptors
    public val targetDataProviderDescriptors: List<DataProviderDescriptor>? = builder.targetDataProviderDescriptors
    public val transformationRules: String? = builder.transformationRules

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var instanceProfileArn: String? = null
        public var instanceProfileName: String? = null
        public var migrationProjectArn: String? = null
        public var migrationProjectCreationTime: Instant? = null
        public var migrationProjectName: String? = null
        public var schemaConversionApplicationAttributes: ScApplicationAttributes? = null
        public var sourceDataProviderDescriptors: List<DataProviderDescriptor>? = null
        public var targetDataProviderDescriptors: List<DataProviderDescriptor>? = null
        public var transformationRules: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.MigrationProject = MigrationProject(this)

        /**
         * Returns this builder unchanged, so a null descriptor list is not replaced by an empty
         * one.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
