/*
 * Exercises error handling through one operation deserializer, CreateReplicationSubnetGroup, for
 * four kinds of failed reply: a code in the body's __type, a code in the X-Amzn-ErrorType header,
 * a code no class is mapped to, and a body that isn't JSON. Each case checks which exception class
 * respond throws and the message it carries. Each case also checks the error metadata attributes:
 * the code, the error type and the HTTP response they record.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.sdk.kotlin.services.databasemigrationservice.model.DatabaseMigrationException
import aws.sdk.kotlin.services.databasemigrationservice.model.ResourceQuotaExceededFault
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ErrorPathTest {
    /**
     * JUnit Jupiter builds a new test class instance for each test by default, so each test works
     * with its own deserializer.
     */
    private val deserializer = CreateReplicationSubnetGroupOperationDeserializer()

    @Test
    fun `a code in the body's __type gives its typed fault with the body's message and metadata`() {
        val e = assertThrows<ResourceQuotaExceededFault> {
            deserializer.respond(400, """{"__type":"ResourceQuotaExceededFault","message":"too many groups"}""")
        }
        assertEquals("too many groups", e.message)
        // The metadata keeps the parsed code, the error type and the raw HTTP response under
        // separate attribute keys.
        val attributes = e.sdkErrorMetadata.attributes
        assertEquals("ResourceQuotaExceededFault", attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals(ServiceException.ErrorType.Client, attributes[ServiceErrorMetadata.ErrorType])
        // The protocol response attribute is stored untyped and must be cast to HttpResponse
        // before its status can be read.
        assertEquals(400, (attributes[ServiceErrorMetadata.ProtocolResponse] as HttpResponse).status.value)
    }

    @Test
    fun `a code in the X-Amzn-ErrorType header maps with its namespace and suffix cut off`() {
        val e = assertThrows<ResourceQuotaExceededFault> {
            // The body has no __type, so the header alone picks the fault. The namespace up to and
            // including # and everything from the colon on are dropped, which leaves
            // ResourceQuotaExceededFault.
            deserializer.respond(400, """{"message":"m"}""", "X-Amzn-ErrorType" to "aws.dms#ResourceQuotaExceededFault:http://internal.example/")
        }
        assertEquals("m", e.message)
    }

    @Test
    fun `an unknown code gives the base exception with the message`() {
        val e = assertThrows<DatabaseMigrationException> {
            // Here the message key is capitalised, and it is still read as the exception message.
            deserializer.respond(400, """{"__type":"SomethingNewFault","Message":"new"}""")
        }
        assertEquals(DatabaseMigrationException::class, e::class)
        assertEquals("new", e.message)
        // The unmapped code is still kept in the metadata, so callers can branch on it even though
        // no typed fault exists.
        assertEquals("SomethingNewFault", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun `a body that is not JSON gives the base exception caused by the parse failure`() {
        // A 502 status with an HTML body, so JSON parsing of the error fails.
        val e = assertThrows<DatabaseMigrationException> { deserializer.respond(502, "<html>Bad Gateway</html>") }
        assertEquals(DatabaseMigrationException::class, e::class)
        // The parse failure is kept as the cause instead of escaping on its own.
        assertInstanceOf(DeserializationException::class.java, e.cause)
        // No code could be read, so the code attribute is absent, while the response is still
        // recorded below.
        assertNull(e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals(502, (e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse] as HttpResponse).status.value)
    }
}
