/*
 * Tests the JSON serializers and deserializers for the endpoint, endpoint type, event subscription
 * and tag removal operations. Most tests build a request with the model builder and pass it to the
 * operation serializer's requestOf. assertJsonPost then checks the result against an expected
 * body. After that, a status and a JSON body go to the deserializer's respond, which either
 * returns the modeled output or, for a 400 reply with a __type code, throws the fault class. Three
 * tests share one subscription response body. The last test skips the operation layer and
 * round-trips Oracle and PostgreSQL settings through their document serializer and deserializer.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.AccessDeniedFault
import aws.sdk.kotlin.services.databasemigrationservice.model.CharLengthSemantics
import aws.sdk.kotlin.services.databasemigrationservice.model.CreateEventSubscriptionRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMode
import aws.sdk.kotlin.services.databasemigrationservice.model.DeleteEndpointRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DeleteEventSubscriptionRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.DescribeEndpointTypesRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.Filter
import aws.sdk.kotlin.services.databasemigrationservice.model.InvalidResourceStateFault
import aws.sdk.kotlin.services.databasemigrationservice.model.KmsAccessDeniedFault
import aws.sdk.kotlin.services.databasemigrationservice.model.KmsDisabledFault
import aws.sdk.kotlin.services.databasemigrationservice.model.KmsInvalidStateFault
import aws.sdk.kotlin.services.databasemigrationservice.model.KmsNotFoundFault
import aws.sdk.kotlin.services.databasemigrationservice.model.KmsThrottlingFault
import aws.sdk.kotlin.services.databasemigrationservice.model.LongVarcharMappingType
import aws.sdk.kotlin.services.databasemigrationservice.model.ModifyEventSubscriptionRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.OracleSettings
import aws.sdk.kotlin.services.databasemigrationservice.model.PluginNameValue
import aws.sdk.kotlin.services.databasemigrationservice.model.PostgreSqlSettings
import aws.sdk.kotlin.services.databasemigrationservice.model.RemoveTagsFromResourceRequest
import aws.sdk.kotlin.services.databasemigrationservice.model.ResourceNotFoundFault
import aws.sdk.kotlin.services.databasemigrationservice.model.SafeguardPolicy
import aws.sdk.kotlin.services.databasemigrationservice.model.SnsInvalidTopicFault
import aws.sdk.kotlin.services.databasemigrationservice.model.SnsNoAuthorizationFault
import aws.sdk.kotlin.services.databasemigrationservice.model.SqlServerAuthenticationMethod
import aws.sdk.kotlin.services.databasemigrationservice.model.TlogAccessMode
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class EndpointAndEventJobsTest {
    /**
     * Canned reply shared by the Create, Modify and Delete event subscription tests. The name
     * comes back under CustSubscriptionId and the categories under EventCategoriesList, while
     * requests send SubscriptionName and EventCategories. The reply is fixed, so it never echoes
     * what a test's request sent.
     */
    private val subscriptionJson =
        """{"EventSubscription":{"CustSubscriptionId":"ops","SnsTopicArn":"arn:sns:t","Status":"active","SourceType":"replication-instance","EventCategoriesList":["failure","deletion"],"Enabled":true}}"""

    @Test
    fun `DeleteEndpoint sends the ARN and reads the endpoint with its three engines' settings`() {
        // The body holds only the ARN; no other request member is written when unset.
        assertJsonPost(
            DeleteEndpointOperationSerializer().requestOf(DeleteEndpointRequest { endpointArn = "arn:ep:1" }),
            """{"EndpointArn":"arn:ep:1"}""",
        )
        // One reply carries settings objects for three engines at once. The wire keys
        // PostgreSQLSettings and MicrosoftSQLServerSettings are cased differently from the
        // properties postgreSqlSettings and microsoftSqlServerSettings, so the test checks that
        // this mapping holds.
        val endpoint = DeleteEndpointOperationDeserializer().respond(
            200,
            """{"Endpoint":{"EndpointIdentifier":"src","EndpointArn":"arn:ep:1","EngineName":"oracle","Status":"deleting",""" +
                """"OracleSettings":{"Port":1521,"CharLengthSemantics":"char","ExtraArchivedLogDestIds":[2,3]},""" +
                """"PostgreSQLSettings":{"DatabaseName":"app","PluginName":"pglogical","MapLongVarcharAs":"nclob"},""" +
                """"MicrosoftSQLServerSettings":{"ServerName":"sql1","AuthenticationMethod":"kerberos","SafeguardPolicy":"shared-automatic-truncation","TlogAccessMode":"PreferTlog"}}}""",
        ).endpoint
        assertNotNull(endpoint)
        // Packing four fields into one list compare makes a failure print all of them together.
        assertEquals(listOf("src", "arn:ep:1", "oracle", "deleting"), listOf(endpoint!!.endpointIdentifier, endpoint.endpointArn, endpoint.engineName, endpoint.status))
        val oracle = endpoint.oracleSettings!!
        assertEquals(1521, oracle.port)
        // Lower-case and hyphenated wire values map to Pascal-case constants. For example, "char"
        // reads as Char and "shared-automatic-truncation" as SharedAutomaticTruncation.
        assertEquals(CharLengthSemantics.Char, oracle.charLengthSemantics)
        // The JSON integer array is read in order, as a list of Int.
        assertEquals(listOf(2, 3), oracle.extraArchivedLogDestIds)
        val postgres = endpoint.postgreSqlSettings!!
        assertEquals("app", postgres.databaseName)
        assertEquals(PluginNameValue.Pglogical, postgres.pluginName)
        assertEquals(LongVarcharMappingType.Nclob, postgres.mapLongVarcharAs)
        val sqlServer = endpoint.microsoftSqlServerSettings!!
        assertEquals("sql1", sqlServer.serverName)
        assertEquals(SqlServerAuthenticationMethod.Kerberos, sqlServer.authenticationMethod)
        assertEquals(SafeguardPolicy.SharedAutomaticTruncation, sqlServer.safeguardPolicy)
        assertEquals(TlogAccessMode.PreferTlog, sqlServer.tlogAccessMode)

        // The same deserializer also handles the error path: a 400 reply with this __type raises
        // the typed fault instead of returning an output.
        assertThrows<InvalidResourceStateFault> {
            DeleteEndpointOperationDeserializer().respond(400, """{"__type":"InvalidResourceStateFault","message":"in use"}""")
        }
    }

    @Test
    fun `DescribeEndpointTypes sends filters and paging and reads the supported types`() {
        val request = DescribeEndpointTypesRequest {
            // Two filters, each with its own values list. The expected body checks that both
            // filters and their inner order are kept.
            filters = listOf(Filter { name = "engine-name"; values = listOf("oracle", "postgres") }, Filter { name = "endpoint-type"; values = listOf("source") })
            maxRecords = 20
            marker = "m1"
        }
        // The expected body lists members alphabetically (Filters, Marker, MaxRecords), although
        // the builder set maxRecords before marker. MaxRecords is written as a JSON number, not a
        // string.
        assertJsonPost(
            DescribeEndpointTypesOperationSerializer().requestOf(request),
            """{"Filters":[{"Name":"engine-name","Values":["oracle","postgres"]},{"Name":"endpoint-type","Values":["source"]}],"Marker":"m1","MaxRecords":20}""",
        )
        // The second entry has no EngineDisplayName, so only the first entry's display name is
        // checked below.
        val response = DescribeEndpointTypesOperationDeserializer().respond(
            200,
            """{"Marker":"m2","SupportedEndpointTypes":[{"EngineName":"oracle","EngineDisplayName":"Oracle","SupportsCDC":true},{"EngineName":"s3","SupportsCDC":false}]}""",
        )
        assertEquals("m2", response.marker)
        val types = response.supportedEndpointTypes!!
        assertEquals(listOf("oracle", "s3"), types.map { it.engineName })
        assertEquals("Oracle", types[0].engineDisplayName)
        // SupportsCDC maps to supportsCdc, and an explicit false reads as false, not as null.
        assertEquals(listOf(true, false), types.map { it.supportsCdc })

        // This operation maps no code, so every fault is the base exception.
        val e = assertThrows<DatabaseMigrationException> {
            DescribeEndpointTypesOperationDeserializer().respond(400, """{"__type":"ResourceNotFoundFault","message":"gone"}""")
        }
        // assertThrows also accepts subclasses, so only this exact class compare proves the code
        // fell through to the base exception. DeleteEventSubscription maps the same
        // ResourceNotFoundFault code to a typed fault.
        assertEquals(DatabaseMigrationException::class, e::class)
        // The base exception still takes its message from the body's message field.
        assertEquals("gone", e.message)
    }

    @Test
    fun `CreateEventSubscription sends the subscription and reads it back`() {
        val request = CreateEventSubscriptionRequest {
            subscriptionName = "ops"
            snsTopicArn = "arn:sns:t"
            sourceType = "replication-instance"
            eventCategories = listOf("failure", "deletion")
            enabled = true
        }
        // Keys come out in alphabetical order, while the list keeps the order the builder gave it
        // (failure, then deletion).
        assertJsonPost(
            CreateEventSubscriptionOperationSerializer().requestOf(request),
            """{"Enabled":true,"EventCategories":["failure","deletion"],"SnsTopicArn":"arn:sns:t","SourceType":"replication-instance","SubscriptionName":"ops"}""",
        )
        val subscription = CreateEventSubscriptionOperationDeserializer().respond(200, subscriptionJson).eventSubscription!!
        assertEquals("ops", subscription.custSubscriptionId)
        assertEquals("arn:sns:t", subscription.snsTopicArn)
        assertEquals("active", subscription.status)
        assertEquals("replication-instance", subscription.sourceType)
        assertEquals(listOf("failure", "deletion"), subscription.eventCategoriesList)
        assertEquals(true, subscription.enabled)
    }

    @Test
    fun `CreateEventSubscription maps each SNS and KMS code to its fault`() {
        // The wire codes keep upper-case SNS and KMS prefixes, while the classes spell them Sns
        // and Kms. The map pins the code-to-class mapping for all seven codes this operation is
        // expected to map.
        val faults = mapOf(
            "SNSInvalidTopicFault" to SnsInvalidTopicFault::class.java,
            "SNSNoAuthorizationFault" to SnsNoAuthorizationFault::class.java,
            "KMSAccessDeniedFault" to KmsAccessDeniedFault::class.java,
            "KMSDisabledFault" to KmsDisabledFault::class.java,
            "KMSInvalidStateFault" to KmsInvalidStateFault::class.java,
            "KMSNotFoundFault" to KmsNotFoundFault::class.java,
            "KMSThrottlingFault" to KmsThrottlingFault::class.java,
        )
        // Each pass uses a fresh deserializer. The message embeds the code, so a reply read
        // against the wrong code would show up in the message check.
        for ((code, type) in faults) {
            val e = assertThrows<DatabaseMigrationException> {
                CreateEventSubscriptionOperationDeserializer().respond(400, """{"__type":"$code","message":"m-$code"}""")
            }
            // The code is passed as the failure message, so a failure names the code whose mapping
            // broke.
            assertInstanceOf(type, e, code)
            assertEquals("m-$code", e.message)
        }
    }

    @Test
    fun `ModifyEventSubscription sends the changes and reads the subscription`() {
        // Only three members are set. SnsTopicArn and SourceType are left out of the expected
        // body, so unset members are not written as null.
        val request = ModifyEventSubscriptionRequest {
            subscriptionName = "ops"
            eventCategories = listOf("failure", "state change")
            enabled = false
        }
        assertJsonPost(
            ModifyEventSubscriptionOperationSerializer().requestOf(request),
            """{"Enabled":false,"EventCategories":["failure","state change"],"SubscriptionName":"ops"}""",
        )
        // The categories read back differ from the ones just sent, because the reply is the shared
        // canned body, not an echo of the request.
        val subscription = ModifyEventSubscriptionOperationDeserializer().respond(200, subscriptionJson).eventSubscription!!
        assertEquals("ops", subscription.custSubscriptionId)
        assertEquals(listOf("failure", "deletion"), subscription.eventCategoriesList)

        assertThrows<AccessDeniedFault> {
            ModifyEventSubscriptionOperationDeserializer().respond(400, """{"__type":"AccessDeniedFault","message":"no"}""")
        }
    }

    @Test
    fun `DeleteEventSubscription sends the name with its target header and reads the subscription`() {
        // The returned request is kept so its headers can be checked as well as its body.
        val request = DeleteEventSubscriptionOperationSerializer().requestOf(DeleteEventSubscriptionRequest { subscriptionName = "ops" })
        assertJsonPost(request, """{"SubscriptionName":"ops"}""")
        // The target header joins a service prefix and the operation name with a dot.
        assertEquals("AmazonDMSv20160101.DeleteEventSubscription", request.headers["X-Amz-Target"])
        val subscription = DeleteEventSubscriptionOperationDeserializer().respond(200, subscriptionJson).eventSubscription!!
        assertEquals("arn:sns:t", subscription.snsTopicArn)

        assertThrows<ResourceNotFoundFault> {
            DeleteEventSubscriptionOperationDeserializer().respond(400, """{"__type":"ResourceNotFoundFault","message":"gone"}""")
        }
    }

    @Test
    fun `RemoveTagsFromResource sends the ARN and the keys`() {
        // The keys are checked as sent (team before env), so only object member names get sorted
        // in the body, not list items.
        val request = RemoveTagsFromResourceRequest { resourceArn = "arn:ri:1"; tagKeys = listOf("team", "env") }
        assertJsonPost(
            RemoveTagsFromResourceOperationSerializer().requestOf(request),
            """{"ResourceArn":"arn:ri:1","TagKeys":["team","env"]}""",
        )
        // An empty object body still gives a non-null response with no fields set.
        assertNotNull(RemoveTagsFromResourceOperationDeserializer().respond(200, "{}"))

        assertThrows<ResourceNotFoundFault> {
            RemoveTagsFromResourceOperationDeserializer().respond(400, """{"__type":"ResourceNotFoundFault","message":"gone"}""")
        }
    }

    @Test
    fun `Oracle and PostgreSQL settings read back what their serializers wrote`() {
        // Round trip without HTTP: each field set here must come back unchanged after the
        // serializer's bytes are parsed again.
        val oracle = OracleSettings {
            port = 1521
            charLengthSemantics = CharLengthSemantics.Byte
            extraArchivedLogDestIds = listOf(2, 3)
            convertTimestampWithZoneToUtc = true
            serverName = "ora1"
        }
        // The serializer is filled through also, then its bytes feed a new JsonDeserializer. The
        // document functions are the same ones the operation serde uses for nested settings.
        val oracleOut = JsonSerializer().also { serializeOracleSettingsDocument(it, oracle) }
        val oracleBack = deserializeOracleSettingsDocument(JsonDeserializer(oracleOut.toByteArray()))
        assertEquals(1521, oracleBack.port)
        assertEquals(CharLengthSemantics.Byte, oracleBack.charLengthSemantics)
        assertEquals(listOf(2, 3), oracleBack.extraArchivedLogDestIds)
        assertEquals(true, oracleBack.convertTimestampWithZoneToUtc)
        assertEquals("ora1", oracleBack.serverName)

        // These enum values differ from those in the endpoint test (TestDecoding, Wstring,
        // Babelfish), so both directions get exercised for more constants.
        val postgres = PostgreSqlSettings {
            databaseName = "app"
            heartbeatFrequency = 5
            pluginName = PluginNameValue.TestDecoding
            mapLongVarcharAs = LongVarcharMappingType.Wstring
            databaseMode = DatabaseMode.Babelfish
        }
        val postgresOut = JsonSerializer().also { serializePostgreSqlSettingsDocument(it, postgres) }
        val postgresBack = deserializePostgreSqlSettingsDocument(JsonDeserializer(postgresOut.toByteArray()))
        assertEquals("app", postgresBack.databaseName)
        assertEquals(5, postgresBack.heartbeatFrequency)
        assertEquals(PluginNameValue.TestDecoding, postgresBack.pluginName)
        assertEquals(LongVarcharMappingType.Wstring, postgresBack.mapLongVarcharAs)
        assertEquals(DatabaseMode.Babelfish, postgresBack.databaseMode)
    }
}
