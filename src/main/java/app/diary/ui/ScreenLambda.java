/*
 * Defers one call to AnimatedPageContent.animate, holding its nine arguments in final fields and
 * adding the composer and the changed value when invoked.
 */
package app.diary.ui;

import app.diary.pager.AnimatedPageContent;
import app.recorder.ActionRunner;

import java.time.LocalDate;
import java.util.List;
import androidx.compose.runtime.Composer;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    public final LocalDate date;
    public final String title;
    public final List items;
    public final Integer index;
    public final DailyPageViewModel viewModel;
    public final ActionRunner action;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean flag;
    /**
     * Fixed at construction, so every invoke of one instance starts from the same base value.
     */
    public final int changed;

    public ScreenLambda(LocalDate localDate, String str, List list, Integer num, DailyPageViewModel viewModel, ActionRunner actionRunner, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function1, boolean z, int i) {
        this.date = localDate;
        this.title = str;
        this.items = list;
        this.index = num;
        this.viewModel = viewModel;
        this.action = actionRunner;
        this.content = function2;
        this.callback = function1;
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object rawComposer, Object n) {
        // The Integer cast that follows throws on a null or non-Integer argument; the number
        // itself is not read.
        Composer composer = (Composer) rawComposer;
        ((Integer) n).getClass();
        // changed is ORed with 1 before V.d_2.S, so a changed value of 0 becomes 1 and a value of
        // 7 stays 7.
        int updateChangedFlags = V.d_2.S(this.changed | 1);
        AnimatedPageContent.animate(this.date, this.title, this.items, this.index, this.viewModel, this.action, this.content, this.callback, this.flag, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
