// Stand-in for the smithy runtime that the generated code imports; see README.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.time.format.DateTimeParseException

/**
 * Reads a JSON document through Jackson's streaming parser. Nested structs and lists share this
 * one token stream, so each read consumes exactly one value.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator {
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null
    private var hasPeeked = false

    private fun peek(): JsonToken? {
        if (!hasPeeked) {
            peeked = try {
                parser.nextToken()
            } catch (e: IOException) {
                throw DeserializationException("Invalid JSON: ${e.message}", e)
            }
            hasPeeked = true
        }
        return peeked
    }

    private fun next(): JsonToken? = peek().also { hasPeeked = false }

    private fun nextExpecting(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token == null || token !in tokens) throw DeserializationException("Expected ${tokens.joinToString()} but found $token")
        return token
    }

    /**
     * A JSON null where an object is expected throws in this stub; the smithy runtime's
     * JsonDeserializer reads it as a struct with no fields.
     */
    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator = when (val token = next()) {
        JsonToken.START_OBJECT -> JsonFieldIterator(this, descriptor, atEnd = false)
        // An empty document reads as an object without fields.
        null -> JsonFieldIterator(this, descriptor, atEnd = true)
        else -> throw DeserializationException("Expected an object but found $token")
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        nextExpecting(JsonToken.START_ARRAY)
        return this
    }

    internal fun nextFieldIndex(descriptor: SdkObjectDescriptor): Int? {
        while (true) {
            when (val token = next()) {
                JsonToken.END_OBJECT -> return null
                JsonToken.FIELD_NAME -> {
                    val name = parser.currentName()
                    // A field set to null is left unset, as if it were absent.
                    if (peek() == JsonToken.VALUE_NULL) {
                        next()
                        continue
                    }
                    return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
                }
                else -> throw DeserializationException("Expected a field name but found $token")
            }
        }
    }

    internal fun skipValue() {
        when (next()) {
            JsonToken.START_OBJECT, JsonToken.START_ARRAY -> parser.skipChildren()
            null -> throw DeserializationException("Unexpected end of JSON")
            else -> Unit
        }
    }

    /**
     * At the end of the document this stub reports another element, while the smithy runtime's
     * version returns false there.
     */
    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    /**
     * Only a quoted string is accepted here; the smithy runtime's deserializeString also returns a
     * number or boolean token as its text.
     */
    override fun deserializeString(): String {
        nextExpecting(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        nextExpecting(JsonToken.VALUE_NUMBER_INT)
        return numeric { parser.intValue }
    }

    override fun deserializeLong(): Long {
        nextExpecting(JsonToken.VALUE_NUMBER_INT)
        return numeric { parser.longValue }
    }

    override fun deserializeBoolean(): Boolean = nextExpecting(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.ISO_8601 -> {
            val text = deserializeString()
            try {
                Instant.fromIso8601(text)
            } catch (e: DateTimeParseException) {
                throw DeserializationException("Invalid ISO-8601 timestamp: $text", e)
            }
        }
        TimestampFormat.EPOCH_SECONDS -> {
            nextExpecting(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
            Instant.fromEpochSeconds(numeric { parser.decimalValue })
        }
    }

    override fun deserializeNull(): Nothing? {
        nextExpecting(JsonToken.VALUE_NULL)
        return null
    }

    private inline fun <T> numeric(read: () -> T): T = try {
        read()
    } catch (e: IOException) {
        throw DeserializationException("Number out of range: ${e.message}", e)
    }
}

private class JsonFieldIterator(
    private val reader: JsonDeserializer,
    private val descriptor: SdkObjectDescriptor,
    private var atEnd: Boolean,
) : Deserializer.FieldIterator, Deserializer.PrimitiveDeserializer by reader {
    override fun findNextFieldIndex(): Int? {
        if (atEnd) return null
        return reader.nextFieldIndex(descriptor).also { if (it == null) atEnd = true }
    }

    override fun skipValue() = reader.skipValue()
}
