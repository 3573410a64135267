package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * The type that a PostgreSQL LONG VARCHAR column is mapped to.
 */
public sealed class LongVarcharMappingType {
    /**
     * The string each case stands for. fromValue matches it exactly and case-sensitively, so
     * "CLOB" becomes SdkUnknown("CLOB"), not Clob.
     */
    public abstract val value: String

    public object Wstring : LongVarcharMappingType() {
        override val value: String = "wstring"
    }

    public object Clob : LongVarcharMappingType() {
        override val value: String = "clob"
    }

    public object Nclob : LongVarcharMappingType() {
        override val value: String = "nclob"
    }

    /**
     * Keeps the raw string. Being a data class, two unknowns with the same text are equal.
     */
    public data class SdkUnknown(override val value: String) : LongVarcharMappingType()

    public companion object {
        /**
         * A value this client does not know yet becomes [SdkUnknown] rather than failing.
         */
        public fun fromValue(value: String): LongVarcharMappingType = when (value) {
            "wstring" -> Wstring
            "clob" -> Clob
            "nclob" -> Nclob
            else -> SdkUnknown(value)
        }
    }
}
