package aws.sdk.kotlin.services.databasemigrationservice.model

/**
 * How the connection to a SQL Server endpoint is authenticated.
 */
public sealed class SqlServerAuthenticationMethod {
    /**
     * The exact wire string, compared case-sensitively in fromValue.
     */
    public abstract val value: String

    public object Password : SqlServerAuthenticationMethod() {
        override val value: String = "password"
    }

    public object Kerberos : SqlServerAuthenticationMethod() {
        override val value: String = "kerberos"
    }

    /**
     * Equal strings give equal SdkUnknown values, since this is a data class.
     */
    public data class SdkUnknown(override val value: String) : SqlServerAuthenticationMethod()

    public companion object {
        /**
         * A value this client does not know yet becomes [SdkUnknown] rather than failing.
         */
        public fun fromValue(value: String): SqlServerAuthenticationMethod = when (value) {
            "password" -> Password
            "kerberos" -> Kerberos
            else -> SdkUnknown(value)
        }
    }
}
