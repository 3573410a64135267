/*
 * Holds a snapshot of one replication as read-only properties. Each property is read once from a
 * Builder when the private constructor runs. There is no companion invoke and the Builder's
 * constructor is internal, so only code in this module can create a Replication. Nothing checks
 * that the values fit together; for example, stop time, start time and status are stored
 * independently of one another.
 */
package aws.sdk.kotlin.services.databasemigrationservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A serverless replication: its configuration, state, statistics and times.
 */
public class Replication private constructor(builder: Builder) {
    public val cdcStartPosition: String? = builder.cdcStartPosition
    /**
     * An Instant from the smithy runtime time library, separate from cdcStartPosition; either one,
     * both or neither may be set.
     */
    public val cdcStartTime: Instant? = builder.cdcStartTime
    public val cdcStopPosition: String? = builder.cdcStopPosition
    /**
     * Null means no list was supplied, which differs from an empty list; callers need to handle
     * both.
     */
    public val failureMessages: List<String>? = builder.failureMessages
    /**
     * A nullable Boolean has three states (true, false or null), so treat null as unknown rather
     * than as false.
     */
    public val readOnly: Boolean? = builder.readOnly
    public val premigrationAssessmentStatuses: List<PremigrationAssessmentStatus>? = builder.premigrationAssessmentStatuses
    public val provisionData: ProvisionData? = builder.provisionData
    public val recoveryCheckpoint: String? = builder.recoveryCheckpoint
    public val replicationConfigArn: String? = builder.replicationConfigArn
    public val replicationConfigIdentifier: String? = builder.replicationConfigIdentifier
    public val replicationCreateTime: Instant? = builder.replicationCreateTime
    public val replicationDeprovisionTime: Instant? = builder.replicationDeprovisionTime
    public val replicationLastStopTime: Instant? = builder.replicationLastStopTime
    public val replicationStats: ReplicationStats? = builder.replicationStats
    /**
     * replicationType is typed as MigrationTypeValue, but startReplicationType and status are
     * plain Strings, so any text passes through them unchecked.
     */
    public val replicationType: MigrationTypeValue? = builder.replicationType
    public val replicationUpdateTime: Instant? = builder.replicationUpdateTime
    public val sourceEndpointArn: String? = builder.sourceEndpointArn
    public val startReplicationType: String? = builder.startReplicationType
    /**
     * Accepts any string; no fixed set of states is enforced here.
     */
    public val status: String? = builder.status
    public val stopReason: String? = builder.stopReason
    public val targetEndpointArn: String? = builder.targetEndpointArn

    /**
     * Every property starts as null and can be set in any order. Setting a property again simply
     * replaces its previous value before build runs.
     */
    @SdkDsl
    public class Builder {
        public var cdcStartPosition: String? = null
        public var cdcStartTime: Instant? = null
        public var cdcStopPosition: String? = null
        public var failureMessages: List<String>? = null
        public var readOnly: Boolean? = null
        public var premigrationAssessmentStatuses: List<PremigrationAssessmentStatus>? = null
        public var provisionData: ProvisionData? = null
        public var recoveryCheckpoint: String? = null
        public var replicationConfigArn: String? = null
        public var replicationConfigIdentifier: String? = null
        public var replicationCreateTime: Instant? = null
        public var replicationDeprovisionTime: Instant? = null
        public var replicationLastStopTime: Instant? = null
        public var replicationStats: ReplicationStats? = null
        public var replicationType: MigrationTypeValue? = null
        public var replicationUpdateTime: Instant? = null
        public var sourceEndpointArn: String? = null
        public var startReplicationType: String? = null
        public var status: String? = null
        public var stopReason: String? = null
        public var targetEndpointArn: String? = null

        /**
         * Because this constructor is internal and no companion factory is present, callers
         * outside the module cannot start a builder.
         */
        @PublishedApi
        internal constructor()

        /**
         * The constructor reads the builder's current values at this point. Changing a builder
         * property after build does not affect the object already returned.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.databasemigrationservice.model.Replication = Replication(this)

        /**
         * Does nothing and returns the same builder, so fields that are still null stay null after
         * build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
