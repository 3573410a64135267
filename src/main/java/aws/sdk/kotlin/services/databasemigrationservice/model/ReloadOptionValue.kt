package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * Whether tables are reloaded with their data, or only validated.
 */
public sealed class ReloadOptionValue {
    /**
     * The exact string used on the wire. SdkUnknown keeps an unrecognized one exactly as received.
     */
    public abstract val value: String

    public object DataReload : ReloadOptionValue() {
        override val value: String = "data-reload"
    }

    public object ValidateOnly : ReloadOptionValue() {
        override val value: String = "validate-only"
    }

    /**
     * Two SdkUnknown values with the same string are equal, because this is a data class.
     */
    public data class SdkUnknown(override val value: String) : ReloadOptionValue()

    public companion object {
        // A value this client does not know yet is kept as SdkUnknown rather than rejected.
        public fun fromValue(value: String): ReloadOptionValue = when (value) {
            "data-reload" -> DataReload
            "validate-only" -> ValidateOnly
            else -> SdkUnknown(value)
        }
    }
}
