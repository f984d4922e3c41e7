/*
 * Defers a call to RecordDatePickerDialog, with a stored date, a change callback and a dismiss
 * callback, until the composer invokes it. The two constructors differ only in parameter order and
 * set selector 0 or 1. Both branches of invoke make the same call, so the selector does not change
 * the result.
 */
package app.diary.ui;

import app.mediaviewer.MediaRecordViewsKt;
import app.ui.common.ComposeHelpers;

import java.time.LocalDate;
import androidx.compose.runtime.Composer;

public final class DatePickerLambda implements kotlin.jvm.functions.Function2 {
    public final int selector;
    public final LocalDate date;
    public final kotlin.jvm.functions.Function1 onDateChanged;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changed;

    public DatePickerLambda(LocalDate localDate, kotlin.jvm.functions.Function1 onDateChanged, kotlin.jvm.functions.Function0 onDismiss, int i) {
        this.selector = 0;
        this.date = localDate;
        this.onDateChanged = onDateChanged;
        this.onDismiss = onDismiss;
        this.changed = i;
    }

    public DatePickerLambda(kotlin.jvm.functions.Function1 onDateChanged, kotlin.jvm.functions.Function0 onDismiss, LocalDate localDate, int i) {
        this.selector = 1;
        this.onDateChanged = onDateChanged;
        this.onDismiss = onDismiss;
        this.date = localDate;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object rawComposer, Object n) {
        Composer composer = (Composer) rawComposer;
        ((Integer) n).intValue();
        switch (this.selector) {
            case 0:
                // changed is passed with bit 0 set, so a changed value of 0 goes in as 1.
                int updateChangedFlags = V.d_2.S(this.changed | 1);
                // The dismiss callback goes in before the date-change callback, the reverse of the
                // order both constructors take them in.
                MediaRecordViewsKt.RecordDatePickerDialog(this.date, this.onDismiss, this.onDateChanged, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int updateChangedFlags2 = V.d_2.S(this.changed | 1);
                MediaRecordViewsKt.RecordDatePickerDialog(this.date, this.onDismiss, this.onDateChanged, composer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
