/*
 * Holds the input of ModifyEventSubscription as five read-only values taken from a Builder.
 * ModifyEventSubscriptionRequest { ... } makes a fresh Builder, runs the block on it and builds.
 * Build checks nothing, so even subscriptionName may be null.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Changes an event subscription; unset members stay as they are.
 */
public class ModifyEventSubscriptionRequest private constructor(builder: Builder) {
    public val subscriptionName: String? = builder.subscriptionName
    public val snsTopicArn: String? = builder.snsTopicArn
    public val sourceType: String? = builder.sourceType
    /**
     * The list reference is kept as given, so a MutableList passed in and changed afterwards
     * changes this request too.
     */
    public val eventCategories: List<String>? = builder.eventCategories
    /**
     * Null leaves this value unset, which is distinct from false.
     */
    public val enabled: Boolean? = builder.enabled

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.ModifyEventSubscriptionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var subscriptionName: String? = null
        public var snsTopicArn: String? = null
        public var sourceType: String? = null
        public var eventCategories: List<String>? = null
        public var enabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ModifyEventSubscriptionRequest = ModifyEventSubscriptionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
