/*
 * Turns one JSON object from a database migration service response into a Replication value. A set
 * of field descriptors maps each JSON key to a kind, and an object descriptor groups them.
 * deserializeStruct then walks the object's keys in whatever order they arrive, and a when on each
 * key's descriptor index routes the value into the matching builder property. Lists and nested
 * objects go to element loops or to other document deserializers that share the same deserializer.
 * Once the object ends, the builder is passed through correctErrors and then built.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.MigrationTypeValue
import aws.sdk.kotlin.services.databasemigrationservice.model.PremigrationAssessmentStatus
import aws.sdk.kotlin.services.databasemigrationservice.model.Replication
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The caller must have the deserializer positioned at the start of a Replication object, since
 * deserializeStruct reads from its current position.
 */
internal fun deserializeReplicationDocument(deserializer: Deserializer): Replication {
    // Each key that is read sets one builder property. If a key appears twice, the later value
    // overwrites the earlier one. A key that never appears leaves its property as the builder had
    // it.
    val builder = Replication.Builder()
    // The JsonSerialName strings must match the wire keys exactly, case included. A key that
    // matches no descriptor falls through to skipValue further down.
    val CDCSTARTPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CdcStartPosition"))
    val CDCSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CdcStartTime"))
    val CDCSTOPPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CdcStopPosition"))
    val FAILUREMESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FailureMessages"))
    val ISREADONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsReadOnly"))
    val PREMIGRATIONASSESSMENTSTATUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PremigrationAssessmentStatuses"))
    val PROVISIONDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProvisionData"))
    val RECOVERYCHECKPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecoveryCheckpoint"))
    val REPLICATIONCONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationConfigArn"))
    val REPLICATIONCONFIGIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplicationConfigIdentifier"))
    val REPLICATIONCREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReplicationCreateTime"))
    val REPLICATIONDEPROVISIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReplicationDeprovisionTime"))
    val REPLICATIONLASTSTOPTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReplicationLastStopTime"))
    val REPLICATIONSTATS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReplicationStats"))
    val REPLICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReplicationType"))
    val REPLICATIONUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReplicationUpdateTime"))
    val SOURCEENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceEndpointArn"))
    val STARTREPLICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartReplicationType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val STOPREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StopReason"))
    val TARGETENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetEndpointArn"))
    // Only descriptors passed to field() here are part of the object the struct reader walks. Each
    // match in the when below compares against a descriptor's index, so a descriptor left out of
    // this list would never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CDCSTARTPOSITION_DESCRIPTOR)
        field(CDCSTARTTIME_DESCRIPTOR)
        field(CDCSTOPPOSITION_DESCRIPTOR)
        field(FAILUREMESSAGES_DESCRIPTOR)
        field(ISREADONLY_DESCRIPTOR)
        field(PREMIGRATIONASSESSMENTSTATUSES_DESCRIPTOR)
        field(PROVISIONDATA_DESCRIPTOR)
        field(RECOVERYCHECKPOINT_DESCRIPTOR)
        field(REPLICATIONCONFIGARN_DESCRIPTOR)
        field(REPLICATIONCONFIGIDENTIFIER_DESCRIPTOR)
        field(REPLICATIONCREATETIME_DESCRIPTOR)
        field(REPLICATIONDEPROVISIONTIME_DESCRIPTOR)
        field(REPLICATIONLASTSTOPTIME_DESCRIPTOR)
        field(REPLICATIONSTATS_DESCRIPTOR)
        field(REPLICATIONTYPE_DESCRIPTOR)
        field(REPLICATIONUPDATETIME_DESCRIPTOR)
        field(SOURCEENDPOINTARN_DESCRIPTOR)
        field(STARTREPLICATIONTYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STOPREASON_DESCRIPTOR)
        field(TARGETENDPOINTARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The labelled loop is needed because a plain break inside the when would only leave the
        // when, not the while.
        loop@ while (true) {
            // findNextFieldIndex yields the index of the descriptor matching the next key, or null
            // once the object has no more keys.
            when (findNextFieldIndex()) {
                CDCSTARTPOSITION_DESCRIPTOR.index -> builder.cdcStartPosition = deserializeString()
                // Timestamps are read as seconds since the Unix epoch, so a value of 60 becomes an
                // instant one minute after the epoch.
                CDCSTARTTIME_DESCRIPTOR.index -> builder.cdcStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CDCSTOPPOSITION_DESCRIPTOR.index -> builder.cdcStopPosition = deserializeString()
                FAILUREMESSAGES_DESCRIPTOR.index -> builder.failureMessages =
                    deserializer.deserializeList(FAILUREMESSAGES_DESCRIPTOR) {
                        // A fresh list is built for each occurrence of the key. A JSON array with
                        // no elements gives an empty list rather than leaving the property
                        // untouched.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null entry inside the array is rejected with
                            // DeserializationException instead of being added or skipped, so one
                            // null element fails the whole response.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'FailureMessages'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // The wire key IsReadOnly is stored on the builder's readOnly property.
                ISREADONLY_DESCRIPTOR.index -> builder.readOnly = deserializeBoolean()
                PREMIGRATIONASSESSMENTSTATUSES_DESCRIPTOR.index -> builder.premigrationAssessmentStatuses =
                    deserializer.deserializeList(PREMIGRATIONASSESSMENTSTATUSES_DESCRIPTOR) {
                        val col0 = mutableListOf<PremigrationAssessmentStatus>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'PremigrationAssessmentStatuses'.")
                            // Each array element is a nested object, decoded by its own document
                            // deserializer reading from this same deserializer.
                            val el0 = deserializePremigrationAssessmentStatusDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // ProvisionData and ReplicationStats (below) are nested objects, each handed to
                // its own deserializer, which consumes the whole object before this loop
                // continues.
                PROVISIONDATA_DESCRIPTOR.index -> builder.provisionData = deserializeProvisionDataDocument(deserializer)
                RECOVERYCHECKPOINT_DESCRIPTOR.index -> builder.recoveryCheckpoint = deserializeString()
                REPLICATIONCONFIGARN_DESCRIPTOR.index -> builder.replicationConfigArn = deserializeString()
                REPLICATIONCONFIGIDENTIFIER_DESCRIPTOR.index -> builder.replicationConfigIdentifier = deserializeString()
                REPLICATIONCREATETIME_DESCRIPTOR.index -> builder.replicationCreateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REPLICATIONDEPROVISIONTIME_DESCRIPTOR.index -> builder.replicationDeprovisionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REPLICATIONLASTSTOPTIME_DESCRIPTOR.index -> builder.replicationLastStopTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REPLICATIONSTATS_DESCRIPTOR.index -> builder.replicationStats = deserializeReplicationStatsDocument(deserializer)
                // The enum arrives as a plain string and is mapped through
                // MigrationTypeValue.fromValue. This is the only field declared as
                // SerialKind.Enum.
                REPLICATIONTYPE_DESCRIPTOR.index -> builder.replicationType = deserializeString().let { MigrationTypeValue.fromValue(it) }
                REPLICATIONUPDATETIME_DESCRIPTOR.index -> builder.replicationUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SOURCEENDPOINTARN_DESCRIPTOR.index -> builder.sourceEndpointArn = deserializeString()
                STARTREPLICATIONTYPE_DESCRIPTOR.index -> builder.startReplicationType = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                STOPREASON_DESCRIPTOR.index -> builder.stopReason = deserializeString()
                TARGETENDPOINTARN_DESCRIPTOR.index -> builder.targetEndpointArn = deserializeString()
                // The null case is the only exit from the loop. It is reached once every key of
                // the object has been consumed.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied after every key has been read and before build, so it sees the
    // builder in its final read state.
    builder.correctErrors()
    return builder.build()
}
