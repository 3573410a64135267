/*
 * Wraps the SQL statement text that defines a metadata model, built through the companion invoke.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The SQL statement that defines a metadata model.
 */
public class StatementProperties private constructor(builder: Builder) {
    /**
     * Unlike the builder's nullable field, definition is required. If the block never sets it,
     * build fails with IllegalArgumentException and the message shown, so every built instance has
     * a non-null definition.
     */
    public val definition: String = requireNotNull(builder.definition) { "A non-null value must be provided for definition" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.StatementProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var definition: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.StatementProperties = StatementProperties(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
