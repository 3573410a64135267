/*
 * Carries the collector id for a Fleet Advisor collector delete as a read-only value. The
 * companion invoke creates a Builder, applies the caller's block, then builds. The private
 * constructor reads collectorReferencedId from the builder at that moment, so setting the
 * builder's var afterwards changes nothing.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteFleetAdvisorCollector.
 */
public class DeleteFleetAdvisorCollectorRequest private constructor(builder: Builder) {
    public val collectorReferencedId: String? = builder.collectorReferencedId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.DeleteFleetAdvisorCollectorRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var collectorReferencedId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DeleteFleetAdvisorCollectorRequest = DeleteFleetAdvisorCollectorRequest(this)

        /**
         * Returns this builder as it is; no value is checked or filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
