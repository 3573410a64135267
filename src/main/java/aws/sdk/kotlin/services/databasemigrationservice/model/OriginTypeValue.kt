package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * Whether a metadata model is taken from the source or the target.
 */
public sealed class OriginTypeValue {
    /**
     * The strings are upper-case. fromValue is case-sensitive, so "source" becomes
     * SdkUnknown("source"), not Source.
     */
    public abstract val value: String

    public object Source : OriginTypeValue() {
        override val value: String = "SOURCE"
    }

    public object Target : OriginTypeValue() {
        override val value: String = "TARGET"
    }

    /**
     * Keeps the unmatched string. Equal text means equal values.
     */
    public data class SdkUnknown(override val value: String) : OriginTypeValue()

    public companion object {
        // A value this version does not know is kept as SdkUnknown instead of failing.
        public fun fromValue(value: String): OriginTypeValue = when (value) {
            "SOURCE" -> Source
            "TARGET" -> Target
            else -> SdkUnknown(value)
        }
    }
}
