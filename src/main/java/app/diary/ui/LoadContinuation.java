/*
 * Carries the suspended state of BookCreateViewModel.saveDraft. When resumed, it stores the
 * result, sets the sign bit of labelState and calls saveDraft again with itself. The entity, repo
 * and timestamp fields are not set here.
 */
package app.diary.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final BookCreateViewModel owner;
    public CreateBookUiState entity;
    public BookCreateViewModel repo;
    public Object result;
    public long timestamp;
    public int labelState;

    public LoadContinuation(BookCreateViewModel bookCreateViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bookCreateViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.saveDraft(this);
    }
}
