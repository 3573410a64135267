/*
 * Holds the input of ModifyInstanceProfile as three read-only strings.
 * ModifyInstanceProfileRequest { instanceProfileIdentifier = "p" } makes a Builder, applies the
 * block and builds an instance whose identifier is "p" and whose name and description are null,
 * since nothing is defaulted or checked.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of ModifyInstanceProfile.
 */
public class ModifyInstanceProfileRequest private constructor(builder: Builder) {
    public val instanceProfileIdentifier: String? = builder.instanceProfileIdentifier
    public val instanceProfileName: String? = builder.instanceProfileName
    public val description: String? = builder.description

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.ModifyInstanceProfileRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceProfileIdentifier: String? = null
        public var instanceProfileName: String? = null
        public var description: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ModifyInstanceProfileRequest = ModifyInstanceProfileRequest(this)

        /**
         * Returns this builder unchanged and supplies no defaults.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
