package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;

/**
 * The old app's date helpers: days as yyyy-MM-dd (format: shown, stored as the sync date), date and
 * time as yyyy-MM-dd HH:mm (formatDate: shown and sent with records, formatDateTime), the media date
 * of MediaMetadataRetriever, and the first and last instant of a day.
 */
public final class DateUtils {
    private static final String DAY = "yyyy-MM-dd";

    private DateUtils() {
    }

    private static String format(String pattern, Date date) {
        return date == null ? null : new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static String formatDate(Date date) {
        return formatDateTime(date);
    }

    public static String format(Date date) {
        return format(DAY, date);
    }

    public static String formatDateTime(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    /** A day written by format; null for null or other text. */
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DAY, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** MediaMetadataRetriever's METADATA_KEY_DATE (UTC, e.g. 20240501T083000.000Z); null if absent. */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat media = new SimpleDateFormat("yyyyMMdd'T'HHmmss.SSS'Z'", Locale.US);
        media.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return media.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date atTime(Date date, int hour, int minute, int second, int milli) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, second);
        c.set(Calendar.MILLISECOND, milli);
        return c.getTime();
    }

    public static Date toStartOfDay(Date date) {
        return atTime(date, 0, 0, 0, 0);
    }

    public static Date toEndOfDay(Date date) {
        return atTime(date, 23, 59, 59, 999);
    }

    public static Date parseStart(Date date) {
        return toStartOfDay(date);
    }

    public static Date parseEnd(Date date) {
        return toEndOfDay(date);
    }

    /** The day of the date (the device's zone). */
    public static LocalDate fromDate(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public static LocalDate toDay(Date date) {
        return fromDate(date);
    }

    public static LocalDateTime toDateTime(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

    /** The start of the day. */
    public static Date toDate(LocalDate day) {
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    public static Date toDate(DateTime dateTime) {
        return dateTime.toDate();
    }
}
