/*
 * Pairs a replication task's ARN and name with a log size. The values are read once from the
 * Builder by the private constructor. Only module code can create the Builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The size of one task's log on a replication instance.
 */
public class ReplicationInstanceTaskLog private constructor(builder: Builder) {
    /**
     * A nullable Long: null means no size was supplied, which differs from 0. No check rejects
     * negative numbers.
     */
    public val replicationInstanceTaskLogSize: Long? = builder.replicationInstanceTaskLogSize
    public val replicationTaskArn: String? = builder.replicationTaskArn
    public val replicationTaskName: String? = builder.replicationTaskName

    @SdkDsl
    public class Builder {
        public var replicationInstanceTaskLogSize: Long? = null
        public var replicationTaskArn: String? = null
        public var replicationTaskName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationInstanceTaskLog = ReplicationInstanceTaskLog(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
