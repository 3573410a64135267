/*
 * Models the empty output of starting recommendations. The class has no properties, and its
 * Builder only lets module code produce an instance through the internal build.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of StartRecommendations; it has no members.
 */
public class StartRecommendationsResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.StartRecommendationsResponse = StartRecommendationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
