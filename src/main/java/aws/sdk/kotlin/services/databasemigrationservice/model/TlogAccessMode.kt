package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * Where changes are read from on a SQL Server source.
 */
public sealed class TlogAccessMode {
    /**
     * These values are PascalCase and equal to the object names, unlike the hyphenated strings of
     * the other value classes here. Matching is exact.
     */
    public abstract val value: String

    public object BackupOnly : TlogAccessMode() {
        override val value: String = "BackupOnly"
    }

    public object PreferBackup : TlogAccessMode() {
        override val value: String = "PreferBackup"
    }

    public object PreferTlog : TlogAccessMode() {
        override val value: String = "PreferTlog"
    }

    public object TlogOnly : TlogAccessMode() {
        override val value: String = "TlogOnly"
    }

    /**
     * Holds any string fromValue does not list. Being a data class, equal strings compare equal.
     */
    public data class SdkUnknown(override val value: String) : TlogAccessMode()

    public companion object {
        /**
         * A value this client does not know yet becomes [SdkUnknown] rather than failing.
         */
        public fun fromValue(value: String): TlogAccessMode = when (value) {
            "BackupOnly" -> BackupOnly
            "PreferBackup" -> PreferBackup
            "PreferTlog" -> PreferTlog
            "TlogOnly" -> TlogOnly
            else -> SdkUnknown(value)
        }
    }
}
