/*
 * Holds the ARN, identifier and replication type of a replication configuration. All three are
 * read once from the Builder by the private constructor. Only code in this module can create the
 * Builder.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A serverless replication configuration.
 */
public class ReplicationConfig private constructor(builder: Builder) {
    public val replicationConfigArn: String? = builder.replicationConfigArn
    public val replicationConfigIdentifier: String? = builder.replicationConfigIdentifier
    /**
     * This is the only typed value here. The ARN and identifier are free strings, and nothing ties
     * the two together.
     */
    public val replicationType: MigrationTypeValue? = builder.replicationType

    @SdkDsl
    public class Builder {
        public var replicationConfigArn: String? = null
        public var replicationConfigIdentifier: String? = null
        public var replicationType: MigrationTypeValue? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationConfig = ReplicationConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
