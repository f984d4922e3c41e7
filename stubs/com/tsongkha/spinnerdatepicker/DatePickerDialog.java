// Stand-in for spinnerdatepicker's DatePickerDialog (com.tsongkha), which no registry here serves: a
// dialog holding a spinner DatePicker between the given bounds; 确定 hands the picked year, month
// (0-based) and day to the callback, 取消 closes it.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    final DatePicker picker;

    DatePickerDialog(Context context, final OnDateSetListener callback, Calendar date, Calendar min,
                     Calendar max, boolean showTitle) {
        super(context);
        picker = new DatePicker(context);
        if (min != null) picker.setMinDate(min.getTimeInMillis());
        if (max != null) picker.setMaxDate(max.getTimeInMillis());
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null);
        setView(picker);
        if (showTitle) setTitle(date.get(Calendar.YEAR) + "-" + (date.get(Calendar.MONTH) + 1) + "-" + date.get(Calendar.DAY_OF_MONTH));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (d, which) -> {
            picker.clearFocus();
            if (callback != null) callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (d, which) -> cancel());
    }
}
