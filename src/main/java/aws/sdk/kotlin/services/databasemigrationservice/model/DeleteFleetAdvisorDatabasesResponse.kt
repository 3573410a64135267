/*
 * Holds the list of database ids from a Fleet Advisor databases delete, set through an internal
 * Builder whose build passes itself to the private constructor.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DeleteFleetAdvisorDatabases.
 */
public class DeleteFleetAdvisorDatabasesResponse private constructor(builder: Builder) {
    /**
     * Read once from the builder at construction. Null means the builder never set it, which is
     * not the same as an empty list.
     */
    public val databaseIds: List<String>? = builder.databaseIds

    @SdkDsl
    public class Builder {
        public var databaseIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DeleteFleetAdvisorDatabasesResponse = DeleteFleetAdvisorDatabasesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
