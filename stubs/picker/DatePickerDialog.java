// Stand-in for the date-picker dialog library the old app's record editor uses under the invented
// name picker.DatePickerDialog (its library is not identified and none served fits): a DialogFragment,
// built once over a FragmentManager, that opens on the set date and hands the picked day (the set date's
// time of day kept) to its listener, or onCancel when dismissed. The type is kept as set (the callers'
// types 0 and 1 both pick a day).
package picker;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import java.util.Calendar;
import java.util.Date;

public class DatePickerDialog extends DialogFragment {
    private FragmentManager manager;
    private OnDateSelectedListener listener;
    private Date date;
    private int type;
    private boolean picked;

    public static class Builder {
        private final FragmentManager manager;

        public Builder(FragmentManager manager) { this.manager = manager; }

        public DatePickerDialog build() {
            DatePickerDialog d = new DatePickerDialog();
            d.manager = manager;
            return d;
        }
    }

    public void setListener(OnDateSelectedListener listener) { this.listener = listener; }

    public void setDate(Date date) { this.date = date; }

    public void setType(int type) { this.type = type; }

    public void show() {
        picked = false;
        show(manager, "picker.DatePickerDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        if (date != null) c.setTime(date);
        return new android.app.DatePickerDialog(requireContext(), (view, y, m, d) -> {
            picked = true;
            c.set(y, m, d);
            if (listener != null) listener.onDateSelected(c.getTime());
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!picked && listener != null) listener.onCancel();
    }
}
