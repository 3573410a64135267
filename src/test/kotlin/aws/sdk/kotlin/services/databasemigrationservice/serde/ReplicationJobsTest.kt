/*
 * Tests the JSON serde of the replication instance, subnet group, task, assessment, config,
 * replication and data migration operations. Where a test has a request, it builds one, turns it
 * into an HTTP request with requestOf, and compares the body with assertJsonPost. Where it has a
 * reply, it feeds a canned 200 body to respond and checks the nested output, then feeds a 400
 * fault body and expects the mapped fault class. Some operations are tested in only one direction:
 * two tests check only the request and four check only the reply.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.AccessDeniedFault
import aws.sdk.kotlin.services.databasemigrationservice.model.CreateReplicationInstanceRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.CreateReplicationSubnetGroupRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationConfigsRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTaskIndividualAssessmentsRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeReplicationTasksRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.FailedDependencyFault
import aws.sdk.kotlin.services.databasemigrationservice.model.Filter
import aws.sdk.kotlin.services.databasemigrationservice.model.InvalidResourceStateFault
import aws.sdk.kotlin.services.databasemigrationservice.model.KmsKeyNotAccessibleFault
import aws.sdk.kotlin.services.databasemigrationservice.model.MigrationTypeValue
import aws.sdk.kotlin.services.databasemigrationservice.model.ReloadOptionValue
import aws.sdk.kotlin.services.databasemigrationservice.model.ReloadTablesRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.ReplicationSubnetGroupDoesNotCoverEnoughAzs
import aws.sdk.kotlin.services.databasemigrationservice.model.ResourceNotFoundFault
import aws.sdk.kotlin.services.databasemigrationservice.model.StartReplicationTaskRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.StartReplicationTaskTypeValue
import aws.sdk.kotlin.services.databasemigrationservice.model.TablePreparationMode
import aws.sdk.kotlin.services.databasemigrationservice.model.TableToReload
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ReplicationJobsTest {
    /**
     * Builds a minimal fault body. For example, fault("AccessDeniedFault") gives
     * {"__type":"AccessDeniedFault","message":"no"}, which is why the messages checked below are
     * "no".
     */
    private fun fault(code: String) = """{"__type":"$code","message":"no"}"""

    @Test
    fun createReplicationInstance() {
        // The builder sets the identifier before the class, but the expected body has them
        // alphabetically: class first.
        val request = CreateReplicationInstanceOperationSerializer().requestOf(CreateReplicationInstanceRequest {
            replicationInstanceIdentifier = "ri-1"
            replicationInstanceClass = "dms.t3.micro"
        })
        assertJsonPost(request, """{"ReplicationInstanceClass":"dms.t3.micro","ReplicationInstanceIdentifier":"ri-1"}""")

        val des = CreateReplicationInstanceOperationDeserializer()
        val ri = des.respond(200, """{"ReplicationInstance":{"ReplicationInstanceIdentifier":"ri-1","ReplicationInstanceClass":"dms.t3.micro","ReplicationInstanceStatus":"creating","ReplicationInstanceArn":"arn:ri"}}""").replicationInstance!!
        assertEquals(listOf("ri-1", "dms.t3.micro", "creating", "arn:ri"), listOf(ri.replicationInstanceIdentifier, ri.replicationInstanceClass, ri.replicationInstanceStatus, ri.replicationInstanceArn))
        // The wire code spells KMS in capitals, and it maps to the class KmsKeyNotAccessibleFault.
        val e = assertThrows<KmsKeyNotAccessibleFault> { des.respond(400, fault("KMSKeyNotAccessibleFault")) }
        assertEquals("no", e.message)
    }

    @Test
    fun createReplicationSubnetGroup() {
        val request = CreateReplicationSubnetGroupOperationSerializer().requestOf(CreateReplicationSubnetGroupRequest {
            replicationSubnetGroupIdentifier = "sg-1"
            replicationSubnetGroupDescription = "two subnets"
            subnetIds = listOf("subnet-a", "subnet-b")
        })
        // SubnetIds keep their given order inside the alphabetically keyed body.
        assertJsonPost(request, """{"ReplicationSubnetGroupDescription":"two subnets","ReplicationSubnetGroupIdentifier":"sg-1","SubnetIds":["subnet-a","subnet-b"]}""")

        val des = CreateReplicationSubnetGroupOperationDeserializer()
        val group = des.respond(200, """{"ReplicationSubnetGroup":{"ReplicationSubnetGroupIdentifier":"sg-1","ReplicationSubnetGroupDescription":"two subnets","VpcId":"vpc-1","SubnetGroupStatus":"Complete"}}""").replicationSubnetGroup!!
        assertEquals(listOf("sg-1", "two subnets", "vpc-1", "Complete"), listOf(group.replicationSubnetGroupIdentifier, group.replicationSubnetGroupDescription, group.vpcId, group.subnetGroupStatus))
        // The code ends in AZs while the class ends in Azs, so the mapping goes by the wire
        // spelling, not the class name.
        assertThrows<ReplicationSubnetGroupDoesNotCoverEnoughAzs> { des.respond(400, fault("ReplicationSubnetGroupDoesNotCoverEnoughAZs")) }
    }

    @Test
    fun describeReplicationInstanceTaskLogs() {
        val des = DescribeReplicationInstanceTaskLogsOperationDeserializer()
        // The first log size, 5000000000, is larger than Int.MAX_VALUE (2147483647), so it only
        // fits because the size is read as a Long.
        val response = des.respond(200, """{"ReplicationInstanceArn":"arn:ri","Marker":"m2","ReplicationInstanceTaskLogs":[{"ReplicationTaskName":"t1","ReplicationTaskArn":"arn:t1","ReplicationInstanceTaskLogSize":5000000000},{"ReplicationTaskName":"t2","ReplicationTaskArn":"arn:t2","ReplicationInstanceTaskLogSize":7}]}""")
        assertEquals("arn:ri", response.replicationInstanceArn)
        assertEquals("m2", response.marker)
        val logs = response.replicationInstanceTaskLogs!!
        assertEquals(listOf("t1", "t2"), logs.map { it.replicationTaskName })
        assertEquals(listOf("arn:t1", "arn:t2"), logs.map { it.replicationTaskArn })
        // 7L, not 7, is needed because the list holds Long values, and a boxed Int 7 is not equal
        // to a Long 7.
        assertEquals(listOf(5000000000L, 7L), logs.map { it.replicationInstanceTaskLogSize })
        assertThrows<InvalidResourceStateFault> { des.respond(400, fault("InvalidResourceStateFault")) }
    }

    @Test
    fun describeReplicationTasks() {
        val request = DescribeReplicationTasksOperationSerializer().requestOf(DescribeReplicationTasksRequest {
            filters = listOf(Filter { name = "replication-task-id"; values = listOf("a", "b") })
            maxRecords = 20
            withoutSettings = true
        })
        // WithoutSettings goes out as a JSON boolean, and Marker is left out because it was not
        // set.
        assertJsonPost(request, """{"Filters":[{"Name":"replication-task-id","Values":["a","b"]}],"MaxRecords":20,"WithoutSettings":true}""")

        val des = DescribeReplicationTasksOperationDeserializer()
        // MigrationType strings such as "full-load-and-cdc" map to enum constants, here
        // FullLoadAndCdc.
        val response = des.respond(200, """{"Marker":"m","ReplicationTasks":[{"ReplicationTaskIdentifier":"a","ReplicationTaskArn":"arn:a","Status":"ready","MigrationType":"full-load"},{"ReplicationTaskIdentifier":"b","ReplicationTaskArn":"arn:b","Status":"running","MigrationType":"full-load-and-cdc"}]}""")
        assertEquals("m", response.marker)
        val tasks = response.replicationTasks!!
        assertEquals(listOf("a", "b"), tasks.map { it.replicationTaskIdentifier })
        assertEquals(listOf("arn:a", "arn:b"), tasks.map { it.replicationTaskArn })
        assertEquals(listOf("ready", "running"), tasks.map { it.status })
        assertEquals(listOf(MigrationTypeValue.FullLoad, MigrationTypeValue.FullLoadAndCdc), tasks.map { it.migrationType })
        assertThrows<ResourceNotFoundFault> { des.respond(400, fault("ResourceNotFoundFault")) }
    }

    @Test
    fun describeReplicationTaskIndividualAssessments() {
        val request = DescribeReplicationTaskIndividualAssessmentsOperationSerializer().requestOf(DescribeReplicationTaskIndividualAssessmentsRequest {
            // Two filters with different names check that the list order and each inner values
            // list survive.
            filters = listOf(Filter { name = "replication-task-assessment-run-arn"; values = listOf("arn:r") }, Filter { name = "status"; values = listOf("failed") })
            marker = "m"
            maxRecords = 50
        })
        assertJsonPost(request, """{"Filters":[{"Name":"replication-task-assessment-run-arn","Values":["arn:r"]},{"Name":"status","Values":["failed"]}],"Marker":"m","MaxRecords":50}""")
    }

    @Test
    fun startReplicationTask() {
        // The enum ResumeProcessing is written as "resume-processing", while cdcStopPosition is an
        // opaque string passed through unchanged.
        val request = StartReplicationTaskOperationSerializer().requestOf(StartReplicationTaskRequest {
            replicationTaskArn = "arn:t"
            startReplicationTaskType = StartReplicationTaskTypeValue.ResumeProcessing
            cdcStopPosition = "server_time:2024-01-01T00:00:00"
        })
        assertJsonPost(request, """{"CdcStopPosition":"server_time:2024-01-01T00:00:00","ReplicationTaskArn":"arn:t","StartReplicationTaskType":"resume-processing"}""")

        val des = StartReplicationTaskOperationDeserializer()
        // A single task object instead of a list; "cdc" reads as MigrationTypeValue.Cdc.
        val task = des.respond(200, """{"ReplicationTask":{"ReplicationTaskIdentifier":"t","ReplicationTaskArn":"arn:t","Status":"starting","MigrationType":"cdc"}}""").replicationTask!!
        assertEquals(listOf("t", "arn:t", "starting"), listOf(task.replicationTaskIdentifier, task.replicationTaskArn, task.status))
        assertEquals(MigrationTypeValue.Cdc, task.migrationType)
        assertThrows<AccessDeniedFault> { des.respond(400, fault("AccessDeniedFault")) }
    }

    @Test
    fun reloadTables() {
        val request = ReloadTablesOperationSerializer().requestOf(ReloadTablesRequest {
            replicationTaskArn = "arn:t"
            // ValidateOnly is written as "validate-only". Each nested TableToReload is an object
            // whose own keys are also in alphabetical order.
            reloadOption = ReloadOptionValue.ValidateOnly
            tablesToReload = listOf(TableToReload { schemaName = "s"; tableName = "a" }, TableToReload { schemaName = "s"; tableName = "b" })
        })
        assertJsonPost(request, """{"ReloadOption":"validate-only","ReplicationTaskArn":"arn:t","TablesToReload":[{"SchemaName":"s","TableName":"a"},{"SchemaName":"s","TableName":"b"}]}""")
    }

    @Test
    fun cancelReplicationTaskAssessmentRun() {
        val des = CancelReplicationTaskAssessmentRunOperationDeserializer()
        // The run nests two objects, AssessmentProgress and ResultStatistic, each read into its
        // own type.
        val run = des.respond(200, """{"ReplicationTaskAssessmentRun":{"ReplicationTaskAssessmentRunArn":"arn:run","ReplicationTaskArn":"arn:t","Status":"cancelling","AssessmentProgress":{"IndividualAssessmentCount":6,"IndividualAssessmentCompletedCount":2},"ResultStatistic":{"Passed":1,"Failed":2,"Error":3,"Warning":4,"Cancelled":5,"Skipped":6}}}""").replicationTaskAssessmentRun!!
        assertEquals(listOf("arn:run", "arn:t", "cancelling"), listOf(run.replicationTaskAssessmentRunArn, run.replicationTaskArn, run.status))
        assertEquals(listOf(6, 2), listOf(run.assessmentProgress!!.individualAssessmentCount, run.assessmentProgress!!.individualAssessmentCompletedCount))
        val stats = run.resultStatistic!!
        // The six counters hold distinct values 1 to 6, so two fields read from swapped keys would
        // fail this compare.
        assertEquals(listOf(1, 2, 3, 4, 5, 6), listOf(stats.passed, stats.failed, stats.error, stats.warning, stats.cancelled, stats.skipped))
        assertThrows<InvalidResourceStateFault> { des.respond(400, fault("InvalidResourceStateFault")) }
    }

    @Test
    fun describeReplicationConfigs() {
        // maxRecords is not set, so the expected body holds only Filters and Marker.
        val request = DescribeReplicationConfigsOperationSerializer().requestOf(DescribeReplicationConfigsRequest {
            filters = listOf(Filter { name = "replication-config-id"; values = listOf("c1") })
            marker = "m"
        })
        assertJsonPost(request, """{"Filters":[{"Name":"replication-config-id","Values":["c1"]}],"Marker":"m"}""")

        val des = DescribeReplicationConfigsOperationDeserializer()
        // ReplicationType reads into the same MigrationTypeValue enum that tasks use.
        val response = des.respond(200, """{"Marker":"m2","ReplicationConfigs":[{"ReplicationConfigIdentifier":"c1","ReplicationConfigArn":"arn:c1","ReplicationType":"cdc"},{"ReplicationConfigIdentifier":"c2","ReplicationConfigArn":"arn:c2","ReplicationType":"full-load"}]}""")
        assertEquals("m2", response.marker)
        val configs = response.replicationConfigs!!
        assertEquals(listOf("c1", "c2"), configs.map { it.replicationConfigIdentifier })
        assertEquals(listOf("arn:c1", "arn:c2"), configs.map { it.replicationConfigArn })
        assertEquals(listOf(MigrationTypeValue.Cdc, MigrationTypeValue.FullLoad), configs.map { it.replicationType })
        assertThrows<ResourceNotFoundFault> { des.respond(400, fault("ResourceNotFoundFault")) }
    }

    @Test
    fun describeReplications() {
        val des = DescribeReplicationsOperationDeserializer()
        // The first replication fills most fields, including nested stats and two assessment
        // statuses. The second carries only an identifier, a status and a stop reason, so sparse
        // entries are read as well.
        val response = des.respond(200, """{"Marker":"m","Replications":[{"ReplicationConfigIdentifier":"c1","ReplicationConfigArn":"arn:c1","Status":"running","IsReadOnly":true,"ReplicationType":"full-load-and-cdc","FailureMessages":["x","y"],"ProvisionData":{"ProvisionState":"provisioned","ProvisionedCapacityUnits":4},"ReplicationStats":{"FullLoadProgressPercent":50,"ElapsedTimeMillis":3000000000,"TablesLoaded":3,"TablesErrored":1},"PremigrationAssessmentStatuses":[{"PremigrationAssessmentRunArn":"arn:p1","Status":"passed","AssessmentProgress":{"IndividualAssessmentCount":2,"IndividualAssessmentCompletedCount":2},"ResultStatistic":{"Passed":2}},{"PremigrationAssessmentRunArn":"arn:p2","Status":"running"}]},{"ReplicationConfigIdentifier":"c2","Status":"stopped","StopReason":"user"}]}""")
        assertEquals("m", response.marker)
        // Destructuring takes the first two elements of the list and throws if the list holds
        // fewer than two.
        val (first, second) = response.replications!!
        assertEquals(listOf("c1", "arn:c1", "running"), listOf(first.replicationConfigIdentifier, first.replicationConfigArn, first.status))
        // The wire key IsReadOnly maps to the property readOnly.
        assertEquals(true, first.readOnly)
        assertEquals(MigrationTypeValue.FullLoadAndCdc, first.replicationType)
        assertEquals(listOf("x", "y"), first.failureMessages)
        assertEquals(listOf("provisioned", 4), listOf(first.provisionData!!.provisionState, first.provisionData!!.provisionedCapacityUnits))
        val stats = first.replicationStats!!
        // listOf<Any?> is needed because the list mixes Int and Long. ElapsedTimeMillis, at
        // 3000000000, is above the Int range and comes back as a Long, while the other three are
        // Int.
        assertEquals(listOf<Any?>(50, 3000000000L, 3, 1), listOf(stats.fullLoadProgressPercent, stats.elapsedTimeMillis, stats.tablesLoaded, stats.tablesErrored))
        val statuses = first.premigrationAssessmentStatuses!!
        assertEquals(listOf("arn:p1", "arn:p2"), statuses.map { it.premigrationAssessmentRunArn })
        assertEquals(listOf("passed", "running"), statuses.map { it.status })
        // Only the first status has progress and statistics; the second has just an ARN and a
        // status.
        assertEquals(2, statuses[0].assessmentProgress!!.individualAssessmentCompletedCount)
        assertEquals(2, statuses[0].resultStatistic!!.passed)
        assertEquals(listOf("c2", "stopped", "user"), listOf(second.replicationConfigIdentifier, second.status, second.stopReason))
        assertThrows<ResourceNotFoundFault> { des.respond(400, fault("ResourceNotFoundFault")) }
    }

    @Test
    fun stopDataMigration() {
        val des = StopDataMigrationOperationDeserializer()
        // A single data migration with nested settings, statistics, CIDR blocks and two lists of
        // source and target settings.
        val migration = des.respond(200, """{"DataMigration":{"DataMigrationName":"dm","DataMigrationArn":"arn:dm","DataMigrationStatus":"stopping","DataMigrationType":"full-load","MigrationProjectArn":"arn:mp","DataMigrationCidrBlocks":["10.0.0.0/24","10.0.1.0/24"],"DataMigrationSettings":{"NumberOfJobs":8,"CloudwatchLogsEnabled":true,"SelectionRules":"{}"},"DataMigrationStatistics":{"TablesLoaded":5,"ElapsedTimeMillis":3000000000,"FullLoadPercentage":80},"SourceDataSettings":[{"SlotName":"s1","CDCStartPosition":"p1"},{"SlotName":"s2"}],"TargetDataSettings":[{"TablePreparationMode":"truncate"},{"TablePreparationMode":"drop-tables-on-target"}]}}""").dataMigration!!
        assertEquals(listOf("dm", "arn:dm", "stopping", "arn:mp"), listOf(migration.dataMigrationName, migration.dataMigrationArn, migration.dataMigrationStatus, migration.migrationProjectArn))
        assertEquals(MigrationTypeValue.FullLoad, migration.dataMigrationType)
        assertEquals(listOf("10.0.0.0/24", "10.0.1.0/24"), migration.dataMigrationCidrBlocks)
        val settings = migration.dataMigrationSettings!!
        // SelectionRules holds JSON text, "{}", and is read as a plain string, not parsed into an
        // object.
        assertEquals(listOf<Any?>(8, true, "{}"), listOf(settings.numberOfJobs, settings.cloudwatchLogsEnabled, settings.selectionRules))
        val statistics = migration.dataMigrationStatistics!!
        assertEquals(listOf<Any?>(5, 3000000000L, 80), listOf(statistics.tablesLoaded, statistics.elapsedTimeMillis, statistics.fullLoadPercentage))
        assertEquals(listOf("s1", "s2"), migration.sourceDataSettings!!.map { it.slotName })
        // CDCStartPosition maps to cdcStartPosition, and only the first source setting carries it.
        assertEquals("p1", migration.sourceDataSettings!![0].cdcStartPosition)
        // "drop-tables-on-target" reads as DropTablesOnTarget, and the list order is kept.
        assertEquals(listOf(TablePreparationMode.Truncate, TablePreparationMode.DropTablesOnTarget), migration.targetDataSettings!!.map { it.tablePreparationMode })
        assertThrows<FailedDependencyFault> { des.respond(400, fault("FailedDependencyFault")) }
    }
}
