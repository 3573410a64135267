package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * What a data migration does to existing tables on its target before loading.
 */
public sealed class TablePreparationMode {
    /**
     * Each value is the exact lowercase, hyphenated string, and fromValue must list the same
     * strings.
     */
    public abstract val value: String

    public object DoNothing : TablePreparationMode() {
        override val value: String = "do-nothing"
    }

    public object Truncate : TablePreparationMode() {
        override val value: String = "truncate"
    }

    public object DropTablesOnTarget : TablePreparationMode() {
        override val value: String = "drop-tables-on-target"
    }

    /**
     * Unrecognized strings are kept here verbatim. Equal strings give equal instances.
     */
    public data class SdkUnknown(override val value: String) : TablePreparationMode()

    public companion object {
        // A value this client does not know yet is kept as SdkUnknown rather than rejected.
        public fun fromValue(value: String): TablePreparationMode = when (value) {
            "do-nothing" -> DoNothing
            "truncate" -> Truncate
            "drop-tables-on-target" -> DropTablesOnTarget
            else -> SdkUnknown(value)
        }
    }
}
