// Stand-in for the smithy runtime that the generated code imports; see README.
package aws.smithy.kotlin.runtime.http

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header names compare without case, as in HTTP.
 */
public class Headers {
    private val entries = mutableListOf<Pair<String, String>>()

    public operator fun get(name: String): String? = entries.firstOrNull { it.first.equals(name, ignoreCase = true) }?.second

    public fun append(name: String, value: String) {
        entries += name to value
    }

    public fun setMissing(name: String, value: String) {
        if (get(name) == null) append(name, value)
    }
}

public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/**
 * Only POST exists in this stub; the smithy runtime's HttpMethod also has GET, PUT, DELETE and
 * others.
 */
public enum class HttpMethod { POST }

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

public data class HttpCall(val response: HttpResponse)
