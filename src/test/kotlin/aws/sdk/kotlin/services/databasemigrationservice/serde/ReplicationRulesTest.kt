/*
 * Checks the service's JSON serializers and deserializers in isolation. Each deserializer is given
 * a status and a raw JSON body, and the typed result is inspected; the serializer's request body
 * is compared as exact text. The tests cover skipping unknown members at any depth, keeping
 * unrecognised enum strings as SdkUnknown, the timestamp format each shape uses in both
 * directions, and leaving members null when there is no payload.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.MigrationTypeValue
import aws.sdk.kotlin.services.databasemigrationservice.model.StartReplicationTaskRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.TablePreparationMode
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ReplicationRulesTest {
    @Test
    fun unknownFieldsAreSkipped() {
        // Unknown members come before, between and after the known ones and hold nested arrays and
        // objects, so each whole value must be skipped; Marker comes last and must still be read.
        val response = DescribeReplicationTasksOperationDeserializer().respond(200, """{"Extra":{"a":[1,{"b":2}]},"ReplicationTasks":[{"Unknown":[1,{"c":null}],"ReplicationTaskArn":"arn:a"}],"Later":"x","Marker":"m"}""")
        assertEquals("m", response.marker)
        assertEquals(listOf("arn:a"), response.replicationTasks!!.map { it.replicationTaskArn })
    }

    @Test
    fun unknownEnumValueComesBackAsSdkUnknown() {
        // A string the enum does not name should keep its text inside SdkUnknown rather than fail
        // the parse.
        val task = StartReplicationTaskOperationDeserializer().respond(200, """{"ReplicationTask":{"MigrationType":"full-load-plus"}}""").replicationTask!!
        assertEquals(MigrationTypeValue.SdkUnknown("full-load-plus"), task.migrationType)
        // The same rule applies to an enum inside a list of nested structs.
        val migration = StopDataMigrationOperationDeserializer().respond(200, """{"DataMigration":{"TargetDataSettings":[{"TablePreparationMode":"archive"}]}}""").dataMigration!!
        assertEquals(TablePreparationMode.SdkUnknown("archive"), migration.targetDataSettings!!.single().tablePreparationMode)
    }

    @Test
    fun timestampsFollowTheFormatEachDocumentNames() {
        // Replication times are epoch seconds, fractions kept.
        val replication = DescribeReplicationsOperationDeserializer().respond(200, """{"Replications":[{"CdcStartTime":1700000000.5,"ReplicationCreateTime":1700000000}]}""").replications!!.single()
        // 1700000000.5 splits into 1700000000 seconds and 500_000_000 nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), replication.cdcStartTime)
        assertEquals(Instant.fromEpochSeconds(1700000000), replication.replicationCreateTime)

        // Data migration times are ISO-8601 text.
        val migration = StopDataMigrationOperationDeserializer().respond(200, """{"DataMigration":{"DataMigrationStartTime":"2023-11-14T22:13:20Z","DataMigrationStatistics":{"StopTime":"2023-11-14T23:13:20+01:00"},"SourceDataSettings":[{"CDCStartTime":"2023-11-14T22:13:20.5Z"}]}}""").dataMigration!!
        assertEquals(Instant.fromEpochSeconds(1700000000), migration.dataMigrationStartTime)
        // The offset is applied: 23:13:20+01:00 is 22:13:20Z, the same instant as the start time.
        assertEquals(Instant.fromEpochSeconds(1700000000), migration.dataMigrationStatistics!!.stopTime)
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), migration.sourceDataSettings!!.single().cdcStartTime)

        val request = StartReplicationTaskOperationSerializer().requestOf(StartReplicationTaskRequest {
            cdcStartTime = Instant.fromEpochSeconds(1700000000)
            replicationTaskArn = "arn:t"
        })
        // The instant is written back as a bare whole number, not text, and the expected string
        // also fixes the member order.
        assertJsonPost(request, """{"CdcStartTime":1700000000,"ReplicationTaskArn":"arn:t"}""")
    }

    @Test
    fun emptyOrNullPayloadLeavesMembersUnset() {
        assertNull(StopDataMigrationOperationDeserializer().respond(200, null).dataMigration)
        // An empty string still reaches the deserializer as a zero-length payload rather than
        // null, so this checks that an empty document reads as an object with no fields.
        val response = DescribeReplicationsOperationDeserializer().respond(200, "")
        assertNull(response.marker)
        assertNull(response.replications)
    }
}
