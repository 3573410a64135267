/*
 * Wraps the ReplicationSubnetGroup that a create call returned. The example reads it with !!,
 * which throws when the builder left it null.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The replication subnet group that was created.
 */
public class CreateReplicationSubnetGroupResponse private constructor(builder: Builder) {
    /**
     * No companion invoke exists, so instances come from the internal Builder's build.
     */
    public val replicationSubnetGroup: ReplicationSubnetGroup? = builder.replicationSubnetGroup

    @SdkDsl
    public class Builder {
        public var replicationSubnetGroup: ReplicationSubnetGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.CreateReplicationSubnetGroupResponse = CreateReplicationSubnetGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
