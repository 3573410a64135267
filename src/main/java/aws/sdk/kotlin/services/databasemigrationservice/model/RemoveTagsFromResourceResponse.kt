/*
 * Models a result that carries no data. The private constructor takes a Builder but reads nothing
 * from it. The Builder's constructor is internal, so only code in this module can create
 * instances.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty answer to a RemoveTagsFromResource call.
 */
public class RemoveTagsFromResourceResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.RemoveTagsFromResourceResponse = RemoveTagsFromResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
