package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * The engine settings of a data provider; exactly one member is set.
 */
public sealed class DataProviderSettings {
    /**
     * As a data class, two instances are equal when their wrapped settings are equal.
     */
    public data class MariaDbSettings(val value: aws.sdk.kotlin.services.databasemigrationservice.model.MariaDbDataProviderSettings) : DataProviderSettings()

    // A member this version does not know reads as SdkUnknown.
    public object SdkUnknown : DataProviderSettings()
}
