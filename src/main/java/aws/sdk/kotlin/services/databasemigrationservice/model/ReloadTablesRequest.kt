/*
 * Holds the inputs of a table reload as a read-only object. A caller fills a Builder inside the
 * lambda passed to invoke, and build hands that builder to the private constructor, which reads
 * each property once. Every value stays nullable and nothing is checked, so a request with no
 * fields set still builds.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Reloads the named tables of a replication task.
 */
public class ReloadTablesRequest private constructor(builder: Builder) {
    /**
     * Can hold any ReloadOptionValue, including SdkUnknown wrapping a string that the known cases
     * do not list.
     */
    public val reloadOption: ReloadOptionValue? = builder.reloadOption
    public val replicationTaskArn: String? = builder.replicationTaskArn
    public val tablesToReload: List<TableToReload>? = builder.tablesToReload

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.ReloadTablesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var reloadOption: ReloadOptionValue? = null
        public var replicationTaskArn: String? = null
        public var tablesToReload: List<TableToReload>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ReloadTablesRequest = ReloadTablesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
