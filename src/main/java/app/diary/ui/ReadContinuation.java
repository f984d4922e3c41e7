package app.diary.ui;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for DailyPageController.retryFetchDailyPages while it is suspended. owner is the
 * controller passed on re-entry.
 */
public final class ReadContinuation extends ContinuationImpl {

    public int readFlags;

    public String readTitle;

    public Object readResult;

    public int readIds;

    public DailyPageController controller;

    public Set readKeys;

    public final DailyPageController owner;

    public ReadContinuation(DailyPageController source, ContinuationImpl completion) {
        super(completion);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so the re-entered call sees the resumed value.
        this.readResult = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.readFlags |= Integer.MIN_VALUE;
        return DailyPageController.retryFetchDailyPages(this.owner, null, null, this);
    }
}
