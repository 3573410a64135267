/*
 * Wraps the InstanceProfile returned by ModifyInstanceProfile. The value is copied from an
 * internal Builder when build runs and stays null if never set, as correctErrors makes no change.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ModifyInstanceProfile.
 */
public class ModifyInstanceProfileResponse private constructor(builder: Builder) {
    public val instanceProfile: InstanceProfile? = builder.instanceProfile

    @SdkDsl
    public class Builder {
        public var instanceProfile: InstanceProfile? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ModifyInstanceProfileResponse = ModifyInstanceProfileResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
