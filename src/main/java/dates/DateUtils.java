package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The old app's day formatter (birth dates shown and sent as yyyy-MM-dd) and the parser of the
 * backend's dates: its timestamps (UTC, yyyy-MM-dd'T'HH:mm:ss.SSS'Z'), and the dates and times
 * (util.DateUtils.formatDate's yyyy-MM-dd HH:mm) and days it stores as sent.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static String format(Date date) {
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    public static Date parse(String text) {
        SimpleDateFormat stamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        stamp.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return stamp.parse(text);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(text);
            } catch (ParseException notATime) {
                try {
                    return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text);
                } catch (ParseException notADay) {
                    return null;
                }
            }
        }
    }
}
