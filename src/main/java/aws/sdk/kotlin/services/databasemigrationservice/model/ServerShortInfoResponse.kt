/*
 * Holds an IP address, id and name for one server, all read once from the Builder by the private
 * constructor. Only module code can create the Builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A server found by a Fleet Advisor collector.
 */
public class ServerShortInfoResponse private constructor(builder: Builder) {
    /**
     * Stored as a plain String: no parsing or address-format check takes place here.
     */
    public val ipAddress: String? = builder.ipAddress
    public val serverId: String? = builder.serverId
    public val serverName: String? = builder.serverName

    @SdkDsl
    public class Builder {
        public var ipAddress: String? = null
        public var serverId: String? = null
        public var serverName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ServerShortInfoResponse = ServerShortInfoResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
