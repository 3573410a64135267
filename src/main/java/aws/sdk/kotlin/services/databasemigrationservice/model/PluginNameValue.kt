package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * The plugin used to create the PostgreSQL replication slot.
 */
public sealed class PluginNameValue {
    /**
     * Lower-case, hyphenated strings. fromValue matches them exactly, so "pgLogical" becomes
     * SdkUnknown.
     */
    public abstract val value: String

    public object NoPreference : PluginNameValue() {
        override val value: String = "no-preference"
    }

    public object TestDecoding : PluginNameValue() {
        override val value: String = "test-decoding"
    }

    public object Pglogical : PluginNameValue() {
        override val value: String = "pglogical"
    }

    /**
     * Keeps the raw string so it can be read back unchanged. As a data class, it compares by that
     * text.
     */
    public data class SdkUnknown(override val value: String) : PluginNameValue()

    public companion object {
        /**
         * A value this client does not know yet becomes [SdkUnknown] rather than failing.
         */
        public fun fromValue(value: String): PluginNameValue = when (value) {
            "no-preference" -> NoPreference
            "test-decoding" -> TestDecoding
            "pglogical" -> Pglogical
            else -> SdkUnknown(value)
        }
    }
}
