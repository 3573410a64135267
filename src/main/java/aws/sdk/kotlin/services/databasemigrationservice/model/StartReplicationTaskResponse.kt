/*
 * Carries the replication task returned after a start request, as a single nullable
 * ReplicationTask. Only module code can build it, because its Builder constructor and build are
 * internal and there is no companion invoke.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The replication task that was started.
 */
public class StartReplicationTaskResponse private constructor(builder: Builder) {
    public val replicationTask: ReplicationTask? = builder.replicationTask

    @SdkDsl
    public class Builder {
        public var replicationTask: ReplicationTask? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.StartReplicationTaskResponse = StartReplicationTaskResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
