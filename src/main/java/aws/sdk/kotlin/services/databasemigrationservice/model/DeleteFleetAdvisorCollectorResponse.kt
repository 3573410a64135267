/*
 * Stands for a Fleet Advisor collector delete result that carries no fields. Its Builder lets the
 * response be made the same way as the others: the internal build passes the empty builder to the
 * private constructor.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DeleteFleetAdvisorCollector; it has no members.
 */
public class DeleteFleetAdvisorCollectorResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DeleteFleetAdvisorCollectorResponse = DeleteFleetAdvisorCollectorResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
