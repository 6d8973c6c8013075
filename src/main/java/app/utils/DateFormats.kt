/*
 * Keeps fixed threeten formatters for several date and date-time patterns, exposes four of them
 * through getters, and parses a date-time string by trying those four in order through
 * MainThread.firstSuccessful, falling back to the current time. It also formats a nullable
 * LocalDate as zero-padded year-month-day text, or returns null.
 */
package app.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

object DateFormats {
    private val formatCache = mutableMapOf<String, DateTimeFormatter>()
    
    private val DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * Day and month names come from the locale, so pinning Locale.US keeps English names working
     * whatever the device default is.
     */
    private val RFC_1123_FORMAT = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z").withLocale(Locale.US)
    /**
     * Any offset in the text is read but dropped, because callers parse into LocalDateTime and no
     * zone conversion happens.
     */
    private val ISO_MILLIS_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")
    private val ISO_ZONE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZZZZ").withLocale(Locale.US)
    private val DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    val dateTimeFormat: DateTimeFormatter
        get() {
            return DATE_TIME_FORMAT
        }

    val rfc1123Format: DateTimeFormatter
        get() {
            return RFC_1123_FORMAT
        }

    val isoZoneFormat: DateTimeFormatter
        get() {
            return ISO_ZONE_FORMAT
        }

    val isoMillisFormat: DateTimeFormatter
        get() {
            return ISO_MILLIS_FORMAT
        }

    // Parse using lambdas so the other formats are not evaluated if the first succeeds
    fun parseGQLDateTime(dateString: String?): LocalDateTime {
        // Tries formats in list order and the first parse that doesn't throw wins; if all throw,
        // LocalDateTime.now() is returned.
        return MainThread.firstSuccessful(LocalDateTime.now(), listOf(
                { LocalDateTime.parse(dateString, dateTimeFormat) },
                { LocalDateTime.parse(dateString, rfc1123Format) },
                { LocalDateTime.parse(dateString, isoMillisFormat) },
                { LocalDateTime.parse(dateString, isoZoneFormat) },
        ))
    }

    /**
     * A null date gives null rather than an empty string.
     */
    fun format(instant: LocalDate?): String? {
        if (instant != null) {
            return DATE_FORMAT.format(instant)
        }

        return null
    }
}
