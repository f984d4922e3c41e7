/*
 * Defers one of two composable calls, DailyPageEditor for selector 0 or showRecordPicker for
 * selector 1, holding all arguments in shared fields until the composer invokes it. The two
 * constructors store their arguments in different slots, so each invoke branch casts the slots
 * back to the types its own constructor put there.
 */
package app.diary.ui;

import app.diary.screens.DailyPageEditorKt;
import app.login.RecordScreensKt;
import app.recorder.ActionRunner;

import java.time.LocalDate;
import java.util.List;
import androidx.compose.runtime.Composer;

public final class FormComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int selector;
    public final String name;
    public final Object first;
    public final String second;
    public final boolean flag;
    public final Object third;
    public final kotlin.jvm.functions.Function1 fourth;
    public final Object fifth;
    public final Object sixth;
    public final kotlin.jvm.functions.Function0 seventh;
    /**
     * number and flags swap roles between selectors: for selector 0, number is a plain argument
     * and flags is the changed value, while for selector 1, number is the changed value and flags
     * is passed through as it is as the last argument.
     */
    public final int number;
    public final int flags;

    public FormComposableLambda(String str, List list, String str2, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, int i, int i2) {
        this.selector = 1;
        this.name = str;
        this.first = list;
        this.second = str2;
        this.flag = z;
        this.third = function0;
        this.fourth = function1;
        this.fifth = function02;
        this.sixth = function03;
        this.seventh = function04;
        this.number = i;
        this.flags = i2;
    }

    public FormComposableLambda(LocalDate localDate, String str, int i, String str2, String str3, Integer num, DailyPageViewModel viewModel, ActionRunner actionRunner, kotlin.jvm.functions.Function1 function1, boolean z, int i2) {
        this.selector = 0;
        this.first = localDate;
        this.name = str;
        this.number = i;
        this.second = str2;
        this.third = str3;
        this.fifth = num;
        this.sixth = viewModel;
        // Storing an ActionRunner in the Function0 field compiles only because ActionRunner is a
        // Function0; invoke casts it back to ActionRunner.
        this.seventh = actionRunner;
        this.fourth = function1;
        this.flag = z;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object rawComposer, Object n) {
        // The second argument is then cast to Integer, which throws on null or on a non-Integer;
        // only its type is checked.
        Composer composer = (Composer) rawComposer;
        ((Integer) n).getClass();
        switch (this.selector) {
            case 0:
                int updateChangedFlags = V.d_2.S(this.flags | 1);
                LocalDate localDate = (LocalDate) this.first;
                ActionRunner actionRunner = (ActionRunner) this.seventh;
                DailyPageEditorKt.DailyPageEditor(localDate, this.name, this.number, this.second, (String) this.third, (Integer) this.fifth, (DailyPageViewModel) this.sixth, actionRunner, this.fourth, this.flag, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                // Selector 1 sets bit 0 on number, not on flags; for example number 8 goes in as
                // 9, while flags goes in unchanged.
                int updateChangedFlags2 = V.d_2.S(this.number | 1);
                RecordScreensKt.showRecordPicker(this.name, (List) this.first, this.second, this.flag, (kotlin.jvm.functions.Function0) this.third, this.fourth, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.sixth, this.seventh, composer, updateChangedFlags2, this.flags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
