/*
 * Checks the serializers and deserializers of several data-provider, instance-profile,
 * migration-project, metadata-model and Fleet Advisor operations against literal JSON. Each test
 * builds a request, turns it into an HTTP request with requestOf and passes it to assertJsonPost
 * with the expected body. It then feeds a 200 reply and a 400 fault body to the operation
 * deserializer through respond, checking the parsed members and the thrown fault type. The shared
 * values fault, mariaDb and mariaDbJson keep requests and expected JSON in step.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.AccessDeniedFault
import aws.sdk.kotlin.services.databasemigrationservice.model.CancelMetadataModelCreationRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.CollectorNotFoundFault
import aws.sdk.kotlin.services.databasemigrationservice.model.CreateDataProviderRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.CreateMigrationProjectRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DataProviderDescriptorDefinition
import aws.sdk.kotlin.services.databasemigrationservice.model.DataProviderSettings
import aws.sdk.kotlin.services.databasemigrationservice.model.DeleteDataProviderRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DeleteFleetAdvisorCollectorRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeInstanceProfilesRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeMetadataModelAssessmentsRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DmsSslModeValue
import aws.sdk.kotlin.services.databasemigrationservice.model.FailedDependencyFault
import aws.sdk.kotlin.services.databasemigrationservice.model.Filter
import aws.sdk.kotlin.services.databasemigrationservice.model.InvalidResourceStateFault
import aws.sdk.kotlin.services.databasemigrationservice.model.KmsKeyNotAccessibleFault
import aws.sdk.kotlin.services.databasemigrationservice.model.MariaDbDataProviderSettings
import aws.sdk.kotlin.services.databasemigrationservice.model.MetadataModelProperties
import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyDataProviderRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyInstanceProfileRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.OriginTypeValue
import aws.sdk.kotlin.services.databasemigrationservice.model.RecommendationSettings
import aws.sdk.kotlin.services.databasemigrationservice.model.ResourceAlreadyExistsFault
import aws.sdk.kotlin.services.databasemigrationservice.model.ResourceNotFoundFault
import aws.sdk.kotlin.services.databasemigrationservice.model.S3AccessDeniedFault
import aws.sdk.kotlin.services.databasemigrationservice.model.S3ResourceNotFoundFault
import aws.sdk.kotlin.services.databasemigrationservice.model.StartMetadataModelCreationRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.StartMetadataModelExportAsScriptRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.StartMetadataModelImportRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.StartRecommendationsRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.StatementProperties
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * No mutable state is shared: each test makes its own serializers and deserializers, so the tests
 * can run in any order.
 */
class DataProviderAndMetadataJobsTest {
    /**
     * Builds a minimal error body whose __type code decides the expected fault, with message
     * always set to no. For example, fault("ResourceNotFoundFault") gives
     * {"__type":"ResourceNotFoundFault","message":"no"}.
     */
    private fun fault(code: String) = """{"__type":"$code","message":"no"}"""

    /**
     * Shared MariaDB settings used by both data-provider requests; mariaDbJson below is their
     * expected wire form.
     */
    private val mariaDb = MariaDbDataProviderSettings {
        serverName = "db1"
        port = 3306
        sslMode = DmsSslModeValue.VerifyCa
    }
    /**
     * Must match mariaDb exactly: the port stays a number and DmsSslModeValue.VerifyCa is written
     * as verify-ca. It is nested under Settings in the expected bodies.
     */
    private val mariaDbJson = """{"MariaDbSettings":{"ServerName":"db1","Port":3306,"SslMode":"verify-ca"}}"""

    @Test
    fun `CreateDataProvider sends the MariaDB settings and reads the data provider back`() {
        val request = CreateDataProviderRequest {
            dataProviderName = "src"
            engine = "mariadb"
            settings = DataProviderSettings.MariaDbSettings(mariaDb)
        }
        // The Settings union is written as an object with a single MariaDbSettings key.
        assertJsonPost(CreateDataProviderOperationSerializer().requestOf(request), """{"DataProviderName":"src","Engine":"mariadb","Settings":$mariaDbJson}""")

        val des = CreateDataProviderOperationDeserializer()
        // The reply uses verify-full and adds S3Path, so the checks below show that the values
        // come from the body and not from the request.
        val provider = des.respond(200, """{"DataProvider":{"DataProviderName":"src","DataProviderArn":"arn:dp","Engine":"mariadb","Settings":{"MariaDbSettings":{"ServerName":"db1","Port":3306,"SslMode":"verify-full","S3Path":"s3://b"}}}}""").dataProvider!!
        assertEquals(listOf("src", "arn:dp", "mariadb"), listOf(provider.dataProviderName, provider.dataProviderArn, provider.engine))
        // The cast fails if the union was read as any other member.
        val settings = (provider.settings as DataProviderSettings.MariaDbSettings).value
        assertEquals("db1", settings.serverName)
        assertEquals(3306, settings.port)
        assertEquals(DmsSslModeValue.VerifyFull, settings.sslMode)
        assertEquals("s3://b", settings.s3Path)
        // A 400 with this __type code has to surface as the typed ResourceAlreadyExistsFault, not
        // as a generic error.
        assertThrows<ResourceAlreadyExistsFault> { des.respond(400, fault("ResourceAlreadyExistsFault")) }
    }

    @Test
    fun `ModifyDataProvider writes ExactSettings false and reads the data provider`() {
        val request = ModifyDataProviderRequest {
            dataProviderIdentifier = "src"
            // With false, the expected body shows that a false boolean is still written as
            // "ExactSettings":false and not dropped.
            exactSettings = false
            settings = DataProviderSettings.MariaDbSettings(mariaDb)
        }
        assertJsonPost(ModifyDataProviderOperationSerializer().requestOf(request), """{"DataProviderIdentifier":"src","ExactSettings":false,"Settings":$mariaDbJson}""")

        val des = ModifyDataProviderOperationDeserializer()
        // Only two members come back, and the test checks just description.
        val provider = des.respond(200, """{"DataProvider":{"DataProviderName":"src","Description":"new"}}""").dataProvider!!
        assertEquals("new", provider.description)
        assertThrows<InvalidResourceStateFault> { des.respond(400, fault("InvalidResourceStateFault")) }
    }

    @Test
    fun `DeleteDataProvider sends the identifier and reads the deleted data provider`() {
        // The identifier may be an ARN and is sent unchanged.
        assertJsonPost(DeleteDataProviderOperationSerializer().requestOf(DeleteDataProviderRequest { dataProviderIdentifier = "arn:dp" }), """{"DataProviderIdentifier":"arn:dp"}""")

        val des = DeleteDataProviderOperationDeserializer()
        // The deleted provider is read back by its ARN only.
        assertEquals("arn:dp", des.respond(200, """{"DataProvider":{"DataProviderArn":"arn:dp"}}""").dataProvider!!.dataProviderArn)
        assertThrows<FailedDependencyFault> { des.respond(400, fault("FailedDependencyFault")) }
    }

    @Test
    fun `DescribeInstanceProfiles sends two filters and the paging members`() {
        val request = DescribeInstanceProfilesRequest {
            // Two filters, the first with two values, check nested list output: the expected body
            // has Values [a,b] and then [v].
            filters = listOf(Filter { name = "instance-profile-identifier"; values = listOf("a", "b") }, Filter { name = "vpc-id"; values = listOf("v") })
            marker = "m"
            // maxRecords 20 must appear as the JSON number 20.
            maxRecords = 20
        }
        assertJsonPost(
            DescribeInstanceProfilesOperationSerializer().requestOf(request),
            """{"Filters":[{"Name":"instance-profile-identifier","Values":["a","b"]},{"Name":"vpc-id","Values":["v"]}],"Marker":"m","MaxRecords":20}""",
        )
    }

    @Test
    fun `ModifyInstanceProfile sends its members and reads the instance profile`() {
        val request = ModifyInstanceProfileRequest {
            instanceProfileIdentifier = "ip1"
            instanceProfileName = "profile"
            description = "d"
        }
        // The expected key order is Description, InstanceProfileIdentifier, InstanceProfileName,
        // which is not the order the members are set in above.
        assertJsonPost(ModifyInstanceProfileOperationSerializer().requestOf(request), """{"Description":"d","InstanceProfileIdentifier":"ip1","InstanceProfileName":"profile"}""")

        val des = ModifyInstanceProfileOperationDeserializer()
        // All three profile members are checked together as one list, so a single assertion covers
        // them.
        val profile = des.respond(200, """{"InstanceProfile":{"InstanceProfileArn":"arn:ip","InstanceProfileName":"profile","Description":"d"}}""").instanceProfile!!
        assertEquals(listOf("arn:ip", "profile", "d"), listOf(profile.instanceProfileArn, profile.instanceProfileName, profile.description))
        // S3AccessDeniedFault is one of the faults whose deserializer keeps only message from the
        // body.
        assertThrows<S3AccessDeniedFault> { des.respond(400, fault("S3AccessDeniedFault")) }
    }

    @Test
    fun `CreateMigrationProject sends the descriptor definitions and reads both data-provider descriptors`() {
        val request = CreateMigrationProjectRequest {
            migrationProjectName = "mp"
            instanceProfileIdentifier = "ip1"
            sourceDataProviderDescriptors = listOf(
                DataProviderDescriptorDefinition { dataProviderIdentifier = "src1"; secretsManagerSecretId = "s1" },
                DataProviderDescriptorDefinition { dataProviderIdentifier = "src2" },
            )
            // The target descriptor uses SecretsManagerAccessRoleArn instead of a secret id; each
            // optional key is written only when it is set.
            targetDataProviderDescriptors = listOf(DataProviderDescriptorDefinition { dataProviderIdentifier = "tgt"; secretsManagerAccessRoleArn = "arn:role" })
        }
        assertJsonPost(
            CreateMigrationProjectOperationSerializer().requestOf(request),
            """{"InstanceProfileIdentifier":"ip1","MigrationProjectName":"mp",""" +
                """"SourceDataProviderDescriptors":[{"DataProviderIdentifier":"src1","SecretsManagerSecretId":"s1"},{"DataProviderIdentifier":"src2"}],""" +
                """"TargetDataProviderDescriptors":[{"DataProviderIdentifier":"tgt","SecretsManagerAccessRoleArn":"arn:role"}]}""",
        )

        val des = CreateMigrationProjectOperationDeserializer()
        val project = des.respond(
            200,
            """{"MigrationProject":{"MigrationProjectName":"mp","MigrationProjectCreationTime":"2024-05-01T10:00:00Z",""" +
                """"SourceDataProviderDescriptors":[{"DataProviderName":"src1","DataProviderArn":"arn:s","SecretsManagerSecretId":"s1"}],""" +
                """"TargetDataProviderDescriptors":[{"DataProviderName":"tgt","SecretsManagerAccessRoleArn":"arn:role"}],""" +
                """"SchemaConversionApplicationAttributes":{"S3BucketPath":"s3://sc","S3BucketRoleArn":"arn:r"}}}""",
        ).migrationProject!!
        // The creation time arrives as ISO-8601 text and must equal the instant built from this
        // epoch-second count, so a parse in the wrong zone would fail the test.
        assertEquals(Instant.fromEpochSeconds(1714557600), project.migrationProjectCreationTime)
        // single() fails unless exactly one descriptor was read, so this also checks the list
        // length.
        val source = project.sourceDataProviderDescriptors!!.single()
        assertEquals(listOf("src1", "arn:s", "s1"), listOf(source.dataProviderName, source.dataProviderArn, source.secretsManagerSecretId))
        val target = project.targetDataProviderDescriptors!!.single()
        assertEquals(listOf("tgt", "arn:role"), listOf(target.dataProviderName, target.secretsManagerAccessRoleArn))
        // S3BucketPath and S3BucketRoleArn are the two keys that
        // deserializeScApplicationAttributesDocument reads.
        assertEquals("s3://sc", project.schemaConversionApplicationAttributes!!.s3BucketPath)
        assertEquals("arn:r", project.schemaConversionApplicationAttributes!!.s3BucketRoleArn)
        assertThrows<S3ResourceNotFoundFault> { des.respond(400, fault("S3ResourceNotFoundFault")) }
    }

    @Test
    fun `ModifyConversionConfiguration reads the project identifier`() {
        val des = ModifyConversionConfigurationOperationDeserializer()
        // A top-level string member is read straight off the response object, not from a nested
        // one.
        assertEquals("mp", des.respond(200, """{"MigrationProjectIdentifier":"mp"}""").migrationProjectIdentifier)
        assertThrows<InvalidResourceStateFault> { des.respond(400, fault("InvalidResourceStateFault")) }
    }

    @Test
    fun `CancelMetadataModelCreation sends both identifiers and reads the request`() {
        val request = CancelMetadataModelCreationRequest {
            migrationProjectIdentifier = "mp"
            requestIdentifier = "r1"
        }
        assertJsonPost(CancelMetadataModelCreationOperationSerializer().requestOf(request), """{"MigrationProjectIdentifier":"mp","RequestIdentifier":"r1"}""")

        val des = CancelMetadataModelCreationOperationDeserializer()
        // Status is compared as the plain string CANCELLED.
        val cancelled = des.respond(200, """{"Request":{"Status":"CANCELLED","RequestIdentifier":"r1","MigrationProjectArn":"arn:mp"}}""").request!!
        assertEquals(listOf("CANCELLED", "r1", "arn:mp"), listOf(cancelled.status, cancelled.requestIdentifier, cancelled.migrationProjectArn))
        assertThrows<ResourceNotFoundFault> { des.respond(400, fault("ResourceNotFoundFault")) }
    }

    @Test
    fun `DescribeMetadataModelAssessments sends two filters and reads two requests`() {
        val request = DescribeMetadataModelAssessmentsRequest {
            // These are filters with a single value each, and the expected body keeps the filter
            // order a then b.
            filters = listOf(Filter { name = "a"; values = listOf("1") }, Filter { name = "b"; values = listOf("2") })
            migrationProjectIdentifier = "mp"
        }
        assertJsonPost(
            DescribeMetadataModelAssessmentsOperationSerializer().requestOf(request),
            """{"Filters":[{"Name":"a","Values":["1"]},{"Name":"b","Values":["2"]}],"MigrationProjectIdentifier":"mp"}""",
        )

        val des = DescribeMetadataModelAssessmentsOperationDeserializer()
        // The first request has no Status and the second has SUCCESS; index 1 below picks the
        // second.
        val response = des.respond(200, """{"Marker":"next","Requests":[{"RequestIdentifier":"r1"},{"RequestIdentifier":"r2","Status":"SUCCESS"}]}""")
        assertEquals("next", response.marker)
        // Order is kept: r1 then r2.
        assertEquals(listOf("r1", "r2"), response.requests!!.map { it.requestIdentifier })
        assertEquals("SUCCESS", response.requests!![1].status)
        assertThrows<ResourceNotFoundFault> { des.respond(400, fault("ResourceNotFoundFault")) }
    }

    @Test
    fun `DescribeMetadataModelChildren reads two children`() {
        val des = DescribeMetadataModelChildrenOperationDeserializer()
        // Only the first child has SelectionRules, so index 0 is the one checked.
        val response = des.respond(200, """{"Marker":"m","MetadataModelChildren":[{"MetadataModelName":"t1","SelectionRules":"r1"},{"MetadataModelName":"t2"}]}""")
        assertEquals("m", response.marker)
        // map collects the name of each child in reply order.
        assertEquals(listOf("t1", "t2"), response.metadataModelChildren!!.map { it.metadataModelName })
        assertEquals("r1", response.metadataModelChildren!![0].selectionRules)
        assertThrows<AccessDeniedFault> { des.respond(400, fault("AccessDeniedFault")) }
    }

    @Test
    fun `StartMetadataModelCreation sends the statement properties union`() {
        val request = StartMetadataModelCreationRequest {
            metadataModelName = "v1"
            migrationProjectIdentifier = "mp"
            // The union member becomes a StatementProperties key inside Properties, holding the
            // SQL text under Definition.
            properties = MetadataModelProperties.StatementProperties(StatementProperties { definition = "CREATE VIEW v1 AS SELECT 1" })
        }
        assertJsonPost(
            StartMetadataModelCreationOperationSerializer().requestOf(request),
            """{"MetadataModelName":"v1","MigrationProjectIdentifier":"mp","Properties":{"StatementProperties":{"Definition":"CREATE VIEW v1 AS SELECT 1"}}}""",
        )
    }

    @Test
    fun `StartMetadataModelExportAsScript sends the origin as its wire value and reads the request identifier`() {
        val request = StartMetadataModelExportAsScriptRequest {
            fileName = "out.sql"
            origin = OriginTypeValue.Target
        }
        // OriginTypeValue.Target is written as its wire value TARGET, not as the Kotlin name.
        assertJsonPost(StartMetadataModelExportAsScriptOperationSerializer().requestOf(request), """{"FileName":"out.sql","Origin":"TARGET"}""")

        val des = StartMetadataModelExportAsScriptOperationDeserializer()
        // The only success member is RequestIdentifier at the top level.
        assertEquals("r9", des.respond(200, """{"RequestIdentifier":"r9"}""").requestIdentifier)
        // The wire code is KMSKeyNotAccessibleFault while the class is KmsKeyNotAccessibleFault,
        // so the match uses the code's own spelling.
        assertThrows<KmsKeyNotAccessibleFault> { des.respond(400, fault("KMSKeyNotAccessibleFault")) }
    }

    @Test
    fun `StartMetadataModelImport sends origin and refresh`() {
        val request = StartMetadataModelImportRequest {
            migrationProjectIdentifier = "mp"
            origin = OriginTypeValue.Source
            // refresh true must be written as "Refresh":true.
            refresh = true
        }
        assertJsonPost(StartMetadataModelImportOperationSerializer().requestOf(request), """{"MigrationProjectIdentifier":"mp","Origin":"SOURCE","Refresh":true}""")
    }

    @Test
    fun `DeleteFleetAdvisorCollector names its target and maps CollectorNotFoundFault`() {
        // The same built request is checked for both body and header, so both come from one
        // serialize call.
        val request = DeleteFleetAdvisorCollectorOperationSerializer().requestOf(DeleteFleetAdvisorCollectorRequest { collectorReferencedId = "c1" })
        assertJsonPost(request, """{"CollectorReferencedId":"c1"}""")
        // The X-Amz-Target header carries the service prefix followed by the operation name, which
        // is how the AWS JSON protocol selects the operation on the shared root path.
        assertEquals("AmazonDMSv20160101.DeleteFleetAdvisorCollector", request.headers["X-Amz-Target"])

        val des = DeleteFleetAdvisorCollectorOperationDeserializer()
        // An empty object {} is a valid success body, and the result only has to be non-null.
        assertNotNull(des.respond(200, "{}"))
        assertThrows<CollectorNotFoundFault> { des.respond(400, fault("CollectorNotFoundFault")) }
    }

    @Test
    fun `DeleteFleetAdvisorDatabases reads the deleted database ids`() {
        val des = DeleteFleetAdvisorDatabasesOperationDeserializer()
        // databaseIds keeps the list in reply order: db1 then db2.
        assertEquals(listOf("db1", "db2"), des.respond(200, """{"DatabaseIds":["db1","db2"]}""").databaseIds)
        assertThrows<ResourceNotFoundFault> { des.respond(400, fault("ResourceNotFoundFault")) }
    }

    @Test
    fun `StartRecommendations sends the database and its settings`() {
        val request = StartRecommendationsRequest {
            databaseId = "db1"
            // Both settings members are plain strings and appear in the nested Settings object.
            settings = RecommendationSettings { instanceSizingType = "total-capacity"; workloadType = "production" }
        }
        assertJsonPost(
            StartRecommendationsOperationSerializer().requestOf(request),
            """{"DatabaseId":"db1","Settings":{"InstanceSizingType":"total-capacity","WorkloadType":"production"}}""",
        )

        val des = StartRecommendationsOperationDeserializer()
        // A success here carries no members, so the only check is that {} parses.
        assertNotNull(des.respond(200, "{}"))
        // AccessDeniedFault is also the fault expected for DescribeMetadataModelChildren above, so
        // the same code string maps to the same class in both.
        assertThrows<AccessDeniedFault> { des.respond(400, fault("AccessDeniedFault")) }
    }
}
