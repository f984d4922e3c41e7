// Joins com.tsongkha.spinnerdatepicker.e_2, the old app's obfuscated name of SpinnerDatePickerDialogBuilder
// (stand-in beside it); its chained members keep the obfuscated type.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

public class e_2 extends SpinnerDatePickerDialogBuilder {
    @Override public e_2 c(Context c) { super.c(c); return this; }
    @Override public e_2 b(DatePickerDialog.OnDateSetListener l) { super.b(l); return this; }
    @Override public e_2 i(int theme) { super.i(theme); return this; }
    @Override public e_2 h(boolean show) { super.h(show); return this; }
    @Override public e_2 g(boolean show) { super.g(show); return this; }
    @Override public e_2 d(int y, int m, int d) { super.d(y, m, d); return this; }
    @Override public e_2 e(int y, int m, int d) { super.e(y, m, d); return this; }
    @Override public e_2 f(int y, int m, int d) { super.f(y, m, d); return this; }
}
