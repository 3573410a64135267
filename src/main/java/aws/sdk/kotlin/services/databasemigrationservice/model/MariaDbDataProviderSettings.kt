/*
 * Holds an immutable snapshot of connection settings for a MariaDB data provider, made only
 * through the nested Builder. Callers write MariaDbDataProviderSettings { ... }: the companion
 * invoke creates a Builder, runs the block on it, then build passes the builder to the private
 * constructor, which copies each property once.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Connection settings of a MariaDB data provider.
 */
public class MariaDbDataProviderSettings private constructor(builder: Builder) {
    public val certificateArn: String? = builder.certificateArn
    public val port: Int? = builder.port
    public val s3AccessRoleArn: String? = builder.s3AccessRoleArn
    public val s3Path: String? = builder.s3Path
    public val serverName: String? = builder.serverName
    public val sslMode: DmsSslModeValue? = builder.sslMode

    public companion object {
        /**
         * Example: MariaDbDataProviderSettings { port = 3306 } gives port 3306 and null for the
         * five other properties, because build checks and defaults nothing.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.MariaDbDataProviderSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateArn: String? = null
        public var port: Int? = null
        public var s3AccessRoleArn: String? = null
        public var s3Path: String? = null
        public var serverName: String? = null
        public var sslMode: DmsSslModeValue? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.MariaDbDataProviderSettings = MariaDbDataProviderSettings(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
