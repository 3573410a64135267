/*
 * Describes a replication subnet group by identifier, description, status and VPC id. All four are
 * strings, read once from the Builder by the private constructor. Only code in this module can
 * create the Builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A replication subnet group and the VPC it lies in.
 */
public class ReplicationSubnetGroup private constructor(builder: Builder) {
    public val replicationSubnetGroupDescription: String? = builder.replicationSubnetGroupDescription
    public val replicationSubnetGroupIdentifier: String? = builder.replicationSubnetGroupIdentifier
    /**
     * Any string is accepted. No fixed set of status values is enforced, so compare the text with
     * care.
     */
    public val subnetGroupStatus: String? = builder.subnetGroupStatus
    public val vpcId: String? = builder.vpcId

    @SdkDsl
    public class Builder {
        public var replicationSubnetGroupDescription: String? = null
        public var replicationSubnetGroupIdentifier: String? = null
        public var subnetGroupStatus: String? = null
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationSubnetGroup = ReplicationSubnetGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
