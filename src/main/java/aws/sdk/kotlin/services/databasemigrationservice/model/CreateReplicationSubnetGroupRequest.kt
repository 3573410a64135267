/*
 * Input for creating a replication subnet group: a description, an identifier and a list of subnet
 * IDs. Each is nullable and set in the block given to the companion invoke. The example program
 * builds one with two subnets.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for a new replication subnet group over the given subnets.
 */
public class CreateReplicationSubnetGroupRequest private constructor(builder: Builder) {
    public val replicationSubnetGroupDescription: String? = builder.replicationSubnetGroupDescription
    public val replicationSubnetGroupIdentifier: String? = builder.replicationSubnetGroupIdentifier
    /**
     * The list reference from the builder is kept, not copied, so if a mutable list is changed
     * after build, the change shows in the request.
     */
    public val subnetIds: List<String>? = builder.subnetIds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.databasemigrationservice.model.CreateReplicationSubnetGroupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var replicationSubnetGroupDescription: String? = null
        public var replicationSubnetGroupIdentifier: String? = null
        public var subnetIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.CreateReplicationSubnetGroupRequest = CreateReplicationSubnetGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
