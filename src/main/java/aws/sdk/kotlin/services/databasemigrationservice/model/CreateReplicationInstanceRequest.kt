/*
 * Input for creating a replication instance, with two optional strings, an instance class and an
 * identifier. Both are set inside the block passed to the companion invoke.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for a new replication instance.
 */
public class CreateReplicationInstanceRequest private constructor(builder: Builder) {
    public val replicationInstanceClass: String? = builder.replicationInstanceClass
    public val replicationInstanceIdentifier: String? = builder.replicationInstanceIdentifier

    public companion object {
        /**
         * Runs the block on a new Builder and calls build, so two calls with the same block give
         * two separate request objects.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.CreateReplicationInstanceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var replicationInstanceClass: String? = null
        public var replicationInstanceIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.CreateReplicationInstanceRequest = CreateReplicationInstanceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
