package app.diary.ui;

import app.mediaviewer.MediaRecordViews;
import app.ui.common.ComposeHelpers;

import java.time.LocalDate;

public final class DatePickerLambda implements p5.e_2 {
    public final int selector;
    public final LocalDate date;
    public final p5.c_2 onDateChanged;
    public final p5.a_2 onDismiss;
    public final int changed;

    public DatePickerLambda(LocalDate localDate, p5.c_2 onDateChanged, p5.a_2 onDismiss, int i) {
        this.selector = 0;
        this.date = localDate;
        this.onDateChanged = onDateChanged;
        this.onDismiss = onDismiss;
        this.changed = i;
    }

    public DatePickerLambda(p5.c_2 onDateChanged, p5.a_2 onDismiss, LocalDate localDate, int i) {
        this.selector = 1;
        this.onDateChanged = onDateChanged;
        this.onDismiss = onDismiss;
        this.date = localDate;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object rawComposer, Object n) {
        V.q_2 composer = (V.q_2) rawComposer;
        ((Integer) n).intValue();
        switch (this.selector) {
            case 0:
                int updateChangedFlags = V.d_2.S(this.changed | 1);
                ComposeHelpers.DatePickerDialog(updateChangedFlags, composer, this.date, this.onDismiss, this.onDateChanged);
                return b5.q_2.a;
            default:
                int updateChangedFlags2 = V.d_2.S(this.changed | 1);
                MediaRecordViews.DatePickerDialog(updateChangedFlags2, composer, this.date, this.onDismiss, this.onDateChanged);
                return b5.q_2.a;
        }
    }
}
