// Stand-in for the smithy runtime that the generated code imports; see README.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * This stub has only two formats; the smithy runtime's TimestampFormat also has RFC_5322.
 */
public enum class TimestampFormat { ISO_8601, EPOCH_SECONDS }

/**
 * A point in time, backed by java.time.
 */
public class Instant private constructor(private val value: java.time.Instant) {
    internal fun toEpochDecimal(): BigDecimal = BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9))

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = DateTimeFormatter.ISO_INSTANT.format(value)

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))

        // Fractional seconds such as 1700000000.5 keep their fraction as nanoseconds.
        public fun fromEpochSeconds(seconds: BigDecimal): Instant {
            val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
            return fromEpochSeconds(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
        }

        // Accepts a "Z" or a numeric offset.
        public fun fromIso8601(ts: String): Instant = Instant(OffsetDateTime.parse(ts).toInstant())
    }
}
