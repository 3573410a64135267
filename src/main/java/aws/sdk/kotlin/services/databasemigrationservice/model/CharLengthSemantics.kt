package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * How the length of a character column is counted on an Oracle source or target.
 */
public sealed class CharLengthSemantics {
    /**
     * This is the wire string, and fromValue maps it back to the same object.
     */
    public abstract val value: String

    public object Default : CharLengthSemantics() {
        override val value: String = "default"
    }

    public object Char : CharLengthSemantics() {
        override val value: String = "char"
    }

    public object Byte : CharLengthSemantics() {
        override val value: String = "byte"
    }

    /**
     * Matching in fromValue is exact and case-sensitive, so "CHAR" becomes SdkUnknown("CHAR"). The
     * raw string is kept so it can be sent back unchanged.
     */
    public data class SdkUnknown(override val value: String) : CharLengthSemantics()

    public companion object {
        /**
         * A value this client does not know yet becomes [SdkUnknown] rather than failing.
         */
        public fun fromValue(value: String): CharLengthSemantics = when (value) {
            "default" -> Default
            "char" -> Char
            "byte" -> Byte
            else -> SdkUnknown(value)
        }
    }
}
