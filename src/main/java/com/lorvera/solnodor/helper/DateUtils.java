package com.lorvera.solnodor.helper;

import java.util.Date;

/** PrintableBook's dates: sent to the backend and shown as days, util.DateUtils.format's. */
public final class DateUtils {
    private DateUtils() {
    }

    public static String formatForApi(Date date) {
        return util.DateUtils.format(date);
    }

    public static String formatForDisplay(Date date) {
        return util.DateUtils.format(date);
    }
}
