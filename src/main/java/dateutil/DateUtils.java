package dateutil;

import java.util.Date;

/** The old app's dates under the name two screens import: dates as util.DateUtils.formatDate shows them, the backend's dates read as dates.DateUtils reads them. */
public final class DateUtils {
    private DateUtils() {
    }

    public static String formatDate(Date date) {
        return util.DateUtils.formatDate(date);
    }

    public static Date parseDate(String text) {
        return dates.DateUtils.parse(text);
    }
}
