/*
 * Holds one page of serverless replication configurations with the marker for the next page. Only
 * this module can make one, through the internal Builder whose build hands itself to the private
 * constructor.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of serverless replication configurations.
 */
public class DescribeReplicationConfigsResponse private constructor(builder: Builder) {
    /**
     * Null when the builder left it unset.
     */
    public val marker: String? = builder.marker
    public val replicationConfigs: List<ReplicationConfig>? = builder.replicationConfigs

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var replicationConfigs: List<ReplicationConfig>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationConfigsResponse = DescribeReplicationConfigsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
