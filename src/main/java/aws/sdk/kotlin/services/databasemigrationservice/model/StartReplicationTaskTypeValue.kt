package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * How a replication task is started.
 */
public sealed class StartReplicationTaskTypeValue {
    /**
     * value is the exact hyphenated string for each case, and fromValue maps it back.
     */
    public abstract val value: String

    public object StartReplication : StartReplicationTaskTypeValue() {
        override val value: String = "start-replication"
    }

    public object ResumeProcessing : StartReplicationTaskTypeValue() {
        override val value: String = "resume-processing"
    }

    public object ReloadTarget : StartReplicationTaskTypeValue() {
        override val value: String = "reload-target"
    }

    /**
     * Two SdkUnknown instances with the same string are equal because this is a data class.
     * Matching in fromValue is exact, so "Reload-Target" becomes SdkUnknown, not ReloadTarget.
     */
    public data class SdkUnknown(override val value: String) : StartReplicationTaskTypeValue()

    public companion object {
        // A value this client does not know yet is kept as SdkUnknown rather than rejected.
        public fun fromValue(value: String): StartReplicationTaskTypeValue = when (value) {
            "start-replication" -> StartReplication
            "resume-processing" -> ResumeProcessing
            "reload-target" -> ReloadTarget
            else -> SdkUnknown(value)
        }
    }
}
