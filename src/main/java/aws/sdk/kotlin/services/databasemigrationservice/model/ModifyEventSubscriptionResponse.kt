/*
 * Wraps the EventSubscription returned by the modify call, copied once from an internal Builder
 * when build runs. It is null if the builder never set it, since correctErrors returns the builder
 * unchanged.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds the event subscription as modified.
 */
public class ModifyEventSubscriptionResponse private constructor(builder: Builder) {
    public val eventSubscription: EventSubscription? = builder.eventSubscription

    @SdkDsl
    public class Builder {
        public var eventSubscription: EventSubscription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ModifyEventSubscriptionResponse = ModifyEventSubscriptionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
