/*
 * Wraps the EventSubscription from a create call, which is null when unset. The class has no
 * companion invoke and is built through its Builder's internal build.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds the event subscription that was created.
 */
public class CreateEventSubscriptionResponse private constructor(builder: Builder) {
    public val eventSubscription: EventSubscription? = builder.eventSubscription

    @SdkDsl
    public class Builder {
        public var eventSubscription: EventSubscription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.CreateEventSubscriptionResponse = CreateEventSubscriptionResponse(this)

        /**
         * Returns this builder untouched, so a missing subscription is not filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
