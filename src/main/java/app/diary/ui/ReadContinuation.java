/*
 * Carries the suspended state of DailyPageDayViewModel.retryFetchDailyPages. invokeSuspend stores
 * the resumed value in readResult, sets the flag bit in readFlags and re-enters
 * retryFetchDailyPages on owner with two null arguments and this continuation. The other fields
 * are not touched here.
 */
package app.diary.ui;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {

    public int readFlags;

    public String readTitle;

    public Object readResult;

    public int readIds;

    public DailyPageDayViewModel controller;

    public Set readKeys;

    public final DailyPageDayViewModel owner;

    public ReadContinuation(DailyPageDayViewModel source, ContinuationImpl completion) {
        super(completion);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.readResult = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.readFlags |= Integer.MIN_VALUE;
        return this.owner.retryFetchDailyPages(null, null, this);
    }
}
