/*
 * Holds an instance profile's ARN, name and description as read-only fields. There is no companion
 * invoke, so code in this module fills the internal Builder and calls build. The private
 * constructor reads the three vars once and leaves any unset one null.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An instance profile: where a migration project's resources run.
 */
public class InstanceProfile private constructor(builder: Builder) {
    public val instanceProfileArn: String? = builder.instanceProfileArn
    public val instanceProfileName: String? = builder.instanceProfileName
    public val description: String? = builder.description

    @SdkDsl
    public class Builder {
        public var instanceProfileArn: String? = null
        public var instanceProfileName: String? = null
        public var description: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.InstanceProfile = InstanceProfile(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
