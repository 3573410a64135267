/*
 * Holds the deleted event subscription returned by the delete call. It has no companion invoke and
 * its Builder constructor is internal, so only code in this module can build one. build passes the
 * builder to the private constructor, which reads eventSubscription once.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds the event subscription that was deleted.
 */
public class DeleteEventSubscriptionResponse private constructor(builder: Builder) {
    public val eventSubscription: EventSubscription? = builder.eventSubscription

    @SdkDsl
    public class Builder {
        public var eventSubscription: EventSubscription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DeleteEventSubscriptionResponse = DeleteEventSubscriptionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
