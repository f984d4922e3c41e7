// The callback of picker.DatePickerDialog (stand-in beside it): the picked date, or the cancel.
package picker;

import java.util.Date;

public interface OnDateSelectedListener {
    void onDateSelected(Date value);

    void onCancel();
}
