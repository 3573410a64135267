/*
 * Holds one page of replication tasks and the marker for the next page. It has no companion invoke
 * and its Builder constructor is internal, so only this module builds it. build passes the builder
 * to the private constructor, which reads both vars once.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of replication tasks.
 */
public class DescribeReplicationTasksResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val replicationTasks: List<ReplicationTask>? = builder.replicationTasks

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var replicationTasks: List<ReplicationTask>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksResponse = DescribeReplicationTasksResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
