/*
 * Holds one page of task logs for a replication instance, the instance's ARN and the marker for
 * the next page. Code in this module fills the internal Builder and calls build. The private
 * constructor reads all three vars once, so later changes to the builder do not reach the built
 * object.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The task logs of a replication instance, one page of them.
 */
public class DescribeReplicationInstanceTaskLogsResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val replicationInstanceArn: String? = builder.replicationInstanceArn
    public val replicationInstanceTaskLogs: List<ReplicationInstanceTaskLog>? = builder.replicationInstanceTaskLogs

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var replicationInstanceArn: String? = null
        public var replicationInstanceTaskLogs: List<ReplicationInstanceTaskLog>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationInstanceTaskLogsResponse = DescribeReplicationInstanceTaskLogsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
