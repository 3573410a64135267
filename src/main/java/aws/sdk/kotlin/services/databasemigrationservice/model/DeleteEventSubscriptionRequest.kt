/*
 * Holds the name of the event subscription to delete as a read-only value made from a mutable
 * Builder. The companion invoke makes a Builder, runs the caller's block on it, then calls build,
 * which passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the event subscription to delete.
 */
public class DeleteEventSubscriptionRequest private constructor(builder: Builder) {
    public val subscriptionName: String? = builder.subscriptionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.DeleteEventSubscriptionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var subscriptionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DeleteEventSubscriptionRequest = DeleteEventSubscriptionRequest(this)

        /**
         * Hands back the same builder untouched, so a subscriptionName that was never set stays
         * null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
