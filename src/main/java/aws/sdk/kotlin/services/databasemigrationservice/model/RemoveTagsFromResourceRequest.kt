/*
 * Carries a resource ARN and the tag keys to remove from it. invoke runs the caller's lambda on a
 * fresh Builder and then calls build, and the constructor reads both values from that builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the resource and the keys of the tags to remove from it.
 */
public class RemoveTagsFromResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn
    /**
     * Null and an empty list are two distinct states here, and both are kept exactly as given.
     */
    public val tagKeys: List<String>? = builder.tagKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.RemoveTagsFromResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null
        public var tagKeys: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.RemoveTagsFromResourceRequest = RemoveTagsFromResourceRequest(this)

        /**
         * Returns the builder unchanged: no defaults are filled in and no values are checked.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
