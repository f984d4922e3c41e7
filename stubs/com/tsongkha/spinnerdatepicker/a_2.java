// Joins com.tsongkha.spinnerdatepicker.a_2, the old app's obfuscated name of DatePickerDialog (stand-in
// beside it): a_2.a_3 is its OnDateSetListener with onDateSet under the obfuscated name a.
package com.tsongkha.spinnerdatepicker;

public final class a_2 {
    private a_2() {}

    public interface a_3 extends DatePickerDialog.OnDateSetListener {
        void a(DatePicker view, int year, int monthOfYear, int dayOfMonth);

        @Override
        default void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            a(view, year, monthOfYear, dayOfMonth);
        }
    }
}
