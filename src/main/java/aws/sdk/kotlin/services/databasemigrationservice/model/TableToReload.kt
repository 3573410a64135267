/*
 * Names one table to reload by schema and table name. The companion invoke runs a block on a fresh
 * Builder, and build copies both fields.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names one table to reload, by schema and table name.
 */
public class TableToReload private constructor(builder: Builder) {
    /**
     * Both names are nullable and unchecked, so a TableToReload with only a tableName, or with
     * neither name, builds without error.
     */
    public val schemaName: String? = builder.schemaName
    public val tableName: String? = builder.tableName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.TableToReload = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var schemaName: String? = null
        public var tableName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.TableToReload = TableToReload(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
