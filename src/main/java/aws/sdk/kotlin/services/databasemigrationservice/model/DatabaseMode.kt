package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * The mode of a PostgreSQL database: plain PostgreSQL or Babelfish.
 */
public sealed class DatabaseMode {
    /**
     * This is the wire string, and fromValue maps it back to the same object.
     */
    public abstract val value: String

    public object Default : DatabaseMode() {
        override val value: String = "default"
    }

    public object Babelfish : DatabaseMode() {
        override val value: String = "babelfish"
    }

    /**
     * Matching is case-sensitive, so "Babelfish" becomes SdkUnknown("Babelfish"). The raw string
     * is kept.
     */
    public data class SdkUnknown(override val value: String) : DatabaseMode()

    public companion object {
        /**
         * A value this client does not know yet becomes [SdkUnknown] rather than failing.
         */
        public fun fromValue(value: String): DatabaseMode = when (value) {
            "default" -> Default
            "babelfish" -> Babelfish
            else -> SdkUnknown(value)
        }
    }
}
