package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * The SSL mode of a data provider's connection.
 */
public sealed class DmsSslModeValue {
    public abstract val value: String

    public object None : DmsSslModeValue() {
        override val value: String = "none"
    }

    public object Require : DmsSslModeValue() {
        override val value: String = "require"
    }

    public object VerifyCa : DmsSslModeValue() {
        override val value: String = "verify-ca"
    }

    public object VerifyFull : DmsSslModeValue() {
        override val value: String = "verify-full"
    }

    /**
     * Keeps the raw string, so value round-trips; as a data class, two with the same string are
     * equal.
     */
    public data class SdkUnknown(override val value: String) : DmsSslModeValue()

    /**
     * Matching is exact and case-sensitive: fromValue("Require") gives SdkUnknown("Require"), not
     * Require.
     */
    public companion object {
        // A value this version does not know is kept as SdkUnknown instead of failing.
        public fun fromValue(value: String): DmsSslModeValue = when (value) {
            "none" -> None
            "require" -> Require
            "verify-ca" -> VerifyCa
            "verify-full" -> VerifyFull
            else -> SdkUnknown(value)
        }
    }
}
