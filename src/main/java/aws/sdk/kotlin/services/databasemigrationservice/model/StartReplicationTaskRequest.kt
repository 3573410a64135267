/*
 * Holds the inputs for starting, resuming or reloading a replication task: the task ARN, a start
 * type and optional cdc start and stop points. The companion invoke runs the caller's block on a
 * fresh Builder, and build copies the five fields into read-only properties without validation.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Starts, resumes or reloads a replication task.
 */
public class StartReplicationTaskRequest private constructor(builder: Builder) {
    public val cdcStartPosition: String? = builder.cdcStartPosition
    /**
     * cdcStartTime is an Instant, while cdcStartPosition and cdcStopPosition are plain strings.
     * The request itself does not check how these are combined.
     */
    public val cdcStartTime: Instant? = builder.cdcStartTime
    public val cdcStopPosition: String? = builder.cdcStopPosition
    public val replicationTaskArn: String? = builder.replicationTaskArn
    public val startReplicationTaskType: StartReplicationTaskTypeValue? = builder.startReplicationTaskType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.StartReplicationTaskRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cdcStartPosition: String? = null
        public var cdcStartTime: Instant? = null
        public var cdcStopPosition: String? = null
        public var replicationTaskArn: String? = null
        public var startReplicationTaskType: StartReplicationTaskTypeValue? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.StartReplicationTaskRequest = StartReplicationTaskRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
