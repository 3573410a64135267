/*
 * Holds the input of ModifyDataProviderRequest as six read-only values. Callers build it with
 * ModifyDataProviderRequest { ... }, which creates a Builder, applies the block and passes the
 * builder to the private constructor. Every value left unset stays null, since neither build nor
 * correctErrors fills in or checks anything.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of ModifyDataProvider.
 */
public class ModifyDataProviderRequest private constructor(builder: Builder) {
    public val dataProviderIdentifier: String? = builder.dataProviderIdentifier
    public val dataProviderName: String? = builder.dataProviderName
    public val description: String? = builder.description
    public val engine: String? = builder.engine
    /**
     * A nullable Boolean with three states: true, false, or null when the caller never set it.
     */
    public val exactSettings: Boolean? = builder.exactSettings
    public val settings: DataProviderSettings? = builder.settings

    public companion object {
        /**
         * The block runs on a fresh Builder on each call, so two requests made this way share no
         * builder state.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.ModifyDataProviderRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dataProviderIdentifier: String? = null
        public var dataProviderName: String? = null
        public var description: String? = null
        public var engine: String? = null
        public var exactSettings: Boolean? = null
        public var settings: DataProviderSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ModifyDataProviderRequest = ModifyDataProviderRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
