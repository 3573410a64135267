/*
 * Wraps the single migration project identifier returned by ModifyConversionConfiguration, copied
 * from an internal Builder when build runs. The value is null whenever the builder left it unset,
 * since correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ModifyConversionConfiguration.
 */
public class ModifyConversionConfigurationResponse private constructor(builder: Builder) {
    public val migrationProjectIdentifier: String? = builder.migrationProjectIdentifier

    @SdkDsl
    public class Builder {
        public var migrationProjectIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ModifyConversionConfigurationResponse = ModifyConversionConfigurationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
