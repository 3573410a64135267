/*
 * Carries the ReplicationInstance from a create call, which is null when the builder held none. It
 * has no companion invoke and is built through the internal Builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The replication instance that was created.
 */
public class CreateReplicationInstanceResponse private constructor(builder: Builder) {
    public val replicationInstance: ReplicationInstance? = builder.replicationInstance

    @SdkDsl
    public class Builder {
        public var replicationInstance: ReplicationInstance? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.CreateReplicationInstanceResponse = CreateReplicationInstanceResponse(this)

        /**
         * Changes nothing, so build passes the builder's value through as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
