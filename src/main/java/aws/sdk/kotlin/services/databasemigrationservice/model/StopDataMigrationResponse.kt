/*
 * Carries the data migration returned after a stop request, as one nullable DataMigration field.
 * Its constructor and build are internal and there is no companion invoke, so only code inside
 * this module can create it.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The data migration that was stopped.
 */
public class StopDataMigrationResponse private constructor(builder: Builder) {
    public val dataMigration: DataMigration? = builder.dataMigration

    @SdkDsl
    public class Builder {
        public var dataMigration: DataMigration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.StopDataMigrationResponse = StopDataMigrationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
