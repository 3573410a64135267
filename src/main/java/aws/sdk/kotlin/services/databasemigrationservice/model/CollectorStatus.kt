package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * The status of a Fleet Advisor collector.
 */
public sealed class CollectorStatus {
    /**
     * This is the wire string, and matching in fromValue is exact.
     */
    public abstract val value: String

    public object Unregistered : CollectorStatus() {
        override val value: String = "UNREGISTERED"
    }

    public object Active : CollectorStatus() {
        override val value: String = "ACTIVE"
    }

    /**
     * Matching is case-sensitive, so "active" becomes SdkUnknown("active") and not Active.
     * Equality compares the raw string.
     */
    public data class SdkUnknown(override val value: String) : CollectorStatus()

    public companion object {
        // A value this version does not know is kept as SdkUnknown instead of failing.
        public fun fromValue(value: String): CollectorStatus = when (value) {
            "UNREGISTERED" -> Unregistered
            "ACTIVE" -> Active
            else -> SdkUnknown(value)
        }
    }
}
