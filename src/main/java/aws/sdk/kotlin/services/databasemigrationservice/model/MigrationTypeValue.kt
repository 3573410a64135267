package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * The kind of migration: a full load, ongoing changes (CDC), or both.
 */
public sealed class MigrationTypeValue {
    /**
     * The strings are lower-case and hyphenated. "full-load-and-cdc" maps to FullLoadAndCdc, while
     * "FULL_LOAD" becomes SdkUnknown("FULL_LOAD").
     */
    public abstract val value: String

    public object FullLoad : MigrationTypeValue() {
        override val value: String = "full-load"
    }

    public object Cdc : MigrationTypeValue() {
        override val value: String = "cdc"
    }

    public object FullLoadAndCdc : MigrationTypeValue() {
        override val value: String = "full-load-and-cdc"
    }

    /**
     * Keeps the unmatched string, and equality compares that text.
     */
    public data class SdkUnknown(override val value: String) : MigrationTypeValue()

    public companion object {
        // A value this client does not know yet is kept as SdkUnknown rather than rejected.
        public fun fromValue(value: String): MigrationTypeValue = when (value) {
            "full-load" -> FullLoad
            "cdc" -> Cdc
            "full-load-and-cdc" -> FullLoadAndCdc
            else -> SdkUnknown(value)
        }
    }
}
