/*
 * Shared ThreeTen backport formatters and conversions between epoch milliseconds and
 * LocalDateTime, all in the device's default time zone.
 */
package app.core;

import java.util.Locale;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class DateTimeUtil {
    public static final DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("HH:mm");
    public static final DateTimeFormatter dottedDateFormat = DateTimeFormatter.ofPattern("yyyy.MM.dd.");
    public static final DateTimeFormatter isoDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * Fixed to Locale.US so day and month names print and parse in English whatever the device
     * locale.
     */
    public static final DateTimeFormatter rfc822Format = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z").withLocale(Locale.US);
    public static final DateTimeFormatter isoDateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd\'T\'HH:mm:ss");
    public static final DateTimeFormatter dateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static LocalDateTime toZonedDateTime(long epoch) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(epoch), ZoneId.systemDefault());
    }

    public static boolean isBeforeEpoch(LocalDateTime dateTime) {
        // Compares with the epoch instant seen as local time; in a UTC+1 zone that is 01:00 on the
        // epoch day, so any earlier local time counts as before it.
        return dateTime.isBefore(toZonedDateTime(0));
    }

    public static long toEpochMillis(LocalDateTime dateTime) {
        // For a local time skipped or repeated by a clock change, atZone shifts it past the gap or
        // takes the earlier offset.
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
