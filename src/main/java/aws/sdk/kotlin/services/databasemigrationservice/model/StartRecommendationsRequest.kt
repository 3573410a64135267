/*
 * Holds the inputs for starting recommendations for one database: its identifier and a nullable
 * RecommendationSettings object. The companion invoke applies the caller's block to a new Builder,
 * and build copies both fields without checking them, so unset ones stay null.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of StartRecommendations.
 */
public class StartRecommendationsRequest private constructor(builder: Builder) {
    public val databaseId: String? = builder.databaseId
    public val settings: RecommendationSettings? = builder.settings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.StartRecommendationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var databaseId: String? = null
        public var settings: RecommendationSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.StartRecommendationsRequest = StartRecommendationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
