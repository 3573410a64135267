/*
 * Holds an event subscription's id, SNS topic ARN, status, source type, event categories and
 * enabled flag. This module builds it by filling the internal Builder and calling build. build
 * hands the builder to the private constructor, which reads each var once.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An event subscription: which events are sent to which SNS topic.
 */
public class EventSubscription private constructor(builder: Builder) {
    public val custSubscriptionId: String? = builder.custSubscriptionId
    public val snsTopicArn: String? = builder.snsTopicArn
    public val status: String? = builder.status
    public val sourceType: String? = builder.sourceType
    /**
     * Null when unset, which is not the same as an empty list.
     */
    public val eventCategoriesList: List<String>? = builder.eventCategoriesList
    /**
     * Nullable, so a missing flag stays null rather than turning into false.
     */
    public val enabled: Boolean? = builder.enabled

    @SdkDsl
    public class Builder {
        public var custSubscriptionId: String? = null
        public var snsTopicArn: String? = null
        public var status: String? = null
        public var sourceType: String? = null
        public var eventCategoriesList: List<String>? = null
        public var enabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.EventSubscription = EventSubscription(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
