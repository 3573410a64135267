/*
 * Holds a replication task's identifier, ARN, status and migration type. Each value is read once
 * from the Builder by the private constructor. Only code in this module can create the Builder,
 * since it has no public constructor.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A replication task: its identifier, ARN, status and migration type.
 */
public class ReplicationTask private constructor(builder: Builder) {
    public val migrationType: MigrationTypeValue? = builder.migrationType
    public val replicationTaskArn: String? = builder.replicationTaskArn
    public val replicationTaskIdentifier: String? = builder.replicationTaskIdentifier
    /**
     * A plain String, unlike migrationType, which is typed. Any status text is stored as given, so
     * comparisons depend on the exact spelling.
     */
    public val status: String? = builder.status

    @SdkDsl
    public class Builder {
        public var migrationType: MigrationTypeValue? = null
        public var replicationTaskArn: String? = null
        public var replicationTaskIdentifier: String? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationTask = ReplicationTask(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
