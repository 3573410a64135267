/*
 * Holds the MigrationProject that a create call returned, or null. There is no companion invoke,
 * so it is made only through the internal Builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateMigrationProject.
 */
public class CreateMigrationProjectResponse private constructor(builder: Builder) {
    public val migrationProject: MigrationProject? = builder.migrationProject

    @SdkDsl
    public class Builder {
        public var migrationProject: MigrationProject? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.CreateMigrationProjectResponse = CreateMigrationProjectResponse(this)

        /**
         * Makes no corrections, so a null project stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
