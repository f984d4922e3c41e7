// Stand-in for spinnerdatepicker's DatePicker (com.tsongkha), which no registry here serves: the
// platform's date picker drawn as spinners (the Holo theme's picker style), as the library draws it.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class DatePicker extends android.widget.DatePicker {
    public DatePicker(Context context) {
        super(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog));
    }
}
