/*
 * Serves as the resumable continuation for RecordEditorViewModel.checkConflicts. It holds the
 * latest result and a state label, and each resume calls checkConflicts again with this object.
 */
package app.editor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public RecordEditorViewModel currentViewModel;
    public Object result;
    public int label;
    public final RecordEditorViewModel viewModel;

    public StateContinuation(RecordEditorViewModel recordEditorViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.viewModel = recordEditorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells checkConflicts that it is being resumed, not freshly called. The step
        // number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return RecordEditorViewModel.checkConflicts(this.viewModel, this);
    }
}
