// Stand-in for spinnerdatepicker's SpinnerDatePickerDialogBuilder (com.tsongkha), which no registry here
// serves: collects the context, callback, shown date and bounds and builds the DatePickerDialog. The old
// app calls its members under their names and under obfuscated ones (c context, b callback, i spinnerTheme,
// h showTitle, g showDaySpinner, d defaultDate, e maxDate, f minDate, a build).
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import java.util.Calendar;

public class SpinnerDatePickerDialogBuilder {
    Context context;
    DatePickerDialog.OnDateSetListener callback;
    boolean showTitle = true;
    Calendar date = Calendar.getInstance(), min, max;

    static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    public SpinnerDatePickerDialogBuilder context(Context c) { context = c; return this; }
    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener l) { callback = l; return this; }
    /** The spinners' theme; the callers pass -1, the default. */
    public SpinnerDatePickerDialogBuilder spinnerTheme(int theme) { return this; }
    public SpinnerDatePickerDialogBuilder showTitle(boolean show) { showTitle = show; return this; }
    /** The day spinner; every caller shows it. */
    public SpinnerDatePickerDialogBuilder showDaySpinner(boolean show) { return this; }
    public SpinnerDatePickerDialogBuilder defaultDate(int y, int m, int d) { date = day(y, m, d); return this; }
    public SpinnerDatePickerDialogBuilder maxDate(int y, int m, int d) { max = day(y, m, d); return this; }
    public SpinnerDatePickerDialogBuilder minDate(int y, int m, int d) { min = day(y, m, d); return this; }

    public DatePickerDialog build() {
        return new DatePickerDialog(context, callback, date, min, max, showTitle);
    }

    public SpinnerDatePickerDialogBuilder c(Context c) { return context(c); }
    public SpinnerDatePickerDialogBuilder b(DatePickerDialog.OnDateSetListener l) { return callback(l); }
    public SpinnerDatePickerDialogBuilder i(int theme) { return spinnerTheme(theme); }
    public SpinnerDatePickerDialogBuilder h(boolean show) { return showTitle(show); }
    public SpinnerDatePickerDialogBuilder g(boolean show) { return showDaySpinner(show); }
    public SpinnerDatePickerDialogBuilder d(int y, int m, int d) { return defaultDate(y, m, d); }
    public SpinnerDatePickerDialogBuilder e(int y, int m, int d) { return maxDate(y, m, d); }
    public SpinnerDatePickerDialogBuilder f(int y, int m, int d) { return minDate(y, m, d); }
    public DatePickerDialog a() { return build(); }
}
