/*
 * Carries the suspended state of DailyPageDayViewModel.loadDailyPages between resumptions.
 * invokeSuspend stores the resumed value in loadItems, sets the flag bit in loadResult and calls
 * loadDailyPages on loadSource with this same object. controller, loadKey, pages and loadIds are
 * not touched here.
 */
package app.diary.ui;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {

    public DailyPageDayViewModel controller;

    public Object loadKey;

    public List pages;

    public Set loadIds;

    public Object loadItems;

    public int loadResult;

    public final DailyPageDayViewModel loadSource;

    public LoadContinuation2(DailyPageDayViewModel source, ContinuationImpl completion) {
        super(completion);
        this.loadSource = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.loadItems = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.loadResult |= Integer.MIN_VALUE;
        return this.loadSource.loadDailyPages(this);
    }
}
