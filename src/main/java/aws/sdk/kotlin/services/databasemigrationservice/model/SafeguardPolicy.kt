package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * How a SQL Server source keeps the transaction log from being truncated before it is read.
 */
public sealed class SafeguardPolicy {
    /**
     * The exact wire string. fromValue matches it case-sensitively, so a different casing becomes
     * SdkUnknown.
     */
    public abstract val value: String

    public object RelyOnSqlServerReplicationAgent : SafeguardPolicy() {
        override val value: String = "rely-on-sql-server-replication-agent"
    }

    public object ExclusiveAutomaticTruncation : SafeguardPolicy() {
        override val value: String = "exclusive-automatic-truncation"
    }

    public object SharedAutomaticTruncation : SafeguardPolicy() {
        override val value: String = "shared-automatic-truncation"
    }

    /**
     * SdkUnknown values with equal strings are equal because this is a data class. The three named
     * objects are singletons.
     */
    public data class SdkUnknown(override val value: String) : SafeguardPolicy()

    public companion object {
        /**
         * A value this client does not know yet becomes [SdkUnknown] rather than failing.
         */
        public fun fromValue(value: String): SafeguardPolicy = when (value) {
            "rely-on-sql-server-replication-agent" -> RelyOnSqlServerReplicationAgent
            "exclusive-automatic-truncation" -> ExclusiveAutomaticTruncation
            "shared-automatic-truncation" -> SharedAutomaticTruncation
            else -> SdkUnknown(value)
        }
    }
}
