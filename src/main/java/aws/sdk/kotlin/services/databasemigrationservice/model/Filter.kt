package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Identifies the name and value of a filter object, used to narrow the results of a Describe call.
 */
public class Filter private constructor(builder: Builder) {
    public val name: String? = builder.name
    /**
     * Null if never set; nothing here checks that values is non-empty or that name is set.
     */
    public val values: List<String>? = builder.values

    public companion object {
        /**
         * Fields the block leaves unset stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.Filter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.Filter = Filter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
