/*
 * Lets a test run one operation's serializer or deserializer directly, with a fresh
 * ExecutionContext on each call and no client. A response is built from a status, a text body and
 * headers, and the same bytes are passed both in the call and as the payload.
 */
package aws.sdk.kotlin.services.databasemigrationservice.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals

internal fun <T> HttpSerializer.NonStreaming<T>.requestOf(input: T): HttpRequestBuilder = serialize(ExecutionContext(), input)

internal fun assertJsonPost(request: HttpRequestBuilder, expectedJson: String) {
    assertEquals(HttpMethod.POST, request.method)
    assertEquals("/", request.url.path.encoded)
    assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
    // If the serializer left the body Empty, this cast throws, so a request with no body fails
    // here instead of being compared.
    assertEquals(expectedJson, (request.body as HttpBody.Bytes).bytes.decodeToString())
}

internal fun <T> HttpDeserializer.NonStreaming<T>.respond(status: Int, body: String?, vararg headers: Pair<String, String>): T {
    val payload = body?.encodeToByteArray()
    val responseHeaders = Headers().apply { headers.forEach { append(it.first, it.second) } }
    val call = HttpCall(HttpResponse(HttpStatusCode(status), responseHeaders, HttpBody.fromBytes(payload)))
    return deserialize(ExecutionContext(), call, payload)
}
