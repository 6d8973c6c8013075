package app.utils

import nj.f_2
import nj.g_2
import pj.b_2
import java.util.Locale

object DateFormats {
    private val formatCache = mutableMapOf<String, b_2>()
    
    /**
     * Date-only pattern used by format; it is not among the parse candidates.
     */
    private val DATE_FORMAT = b_2.h("yyyy-MM-dd")
    private val RFC_1123_FORMAT = b_2.h("EEE, dd MMM yyyy HH:mm:ss Z").o(Locale.US)
    private val ISO_MILLIS_FORMAT = b_2.h("yyyy-MM-dd'T'HH:mm:ss.SSSX")
    private val ISO_ZONE_FORMAT = b_2.h("yyyy-MM-dd'T'HH:mm:ssZZZZZ").o(Locale.US)
    private val DATE_TIME_FORMAT = b_2.h("yyyy-MM-dd HH:mm:ss")

    val dateTimeFormat: b_2
        get() {
            return DATE_TIME_FORMAT
        }

    val rfc1123Format: b_2
        get() {
            return RFC_1123_FORMAT
        }

    val isoZoneFormat: b_2
        get() {
            return ISO_ZONE_FORMAT
        }

    val isoMillisFormat: b_2
        get() {
            return ISO_MILLIS_FORMAT
        }

    // Parse using lambdas so the other formats are not evaluated if the first succeeds
    fun parseLazy(dateString: String): g_2 {
        // Tries formats in list order and the first parse that doesn't throw wins; if all throw,
        // g_2.K() is returned.
        return MainThread.firstSuccessful(g_2.K(), listOf(
                { g_2.Q(dateString, dateTimeFormat) },
                { g_2.Q(dateString, rfc1123Format) },
                { g_2.Q(dateString, isoMillisFormat) },
                { g_2.Q(dateString, isoZoneFormat) },
        ))
    }

    fun format(instant: f_2?): String? {
        if (instant != null) {
            // Writes the date only; a null instant gives null.
            return DATE_FORMAT.b(instant)
        }

        return null
    }
}
