/*
 * Holds two free-form strings, instance sizing type and workload type, copied from a Builder by
 * the private constructor. RecommendationSettings { workloadType = "w" } creates a Builder, runs
 * the block and builds an instance with workloadType "w" and instanceSizingType null, since
 * nothing is checked or defaulted.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The sizing and workload settings a recommendation is made for.
 */
public class RecommendationSettings private constructor(builder: Builder) {
    public val instanceSizingType: String? = builder.instanceSizingType
    public val workloadType: String? = builder.workloadType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.RecommendationSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceSizingType: String? = null
        public var workloadType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.RecommendationSettings = RecommendationSettings(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
