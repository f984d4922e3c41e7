/*
 * Serves as the resumable continuation for RecordEditorViewModel.saveRecord. Its public fields
 * give saveRecord places to keep values across suspension. Each resume stores the incoming result
 * and calls saveRecord again with this same object.
 */
package app.editor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class ChunkedFlowJob extends ContinuationImpl {
    public RecordEditorViewModel currentViewModel;
    public Function1 callback;
    public Object record;
    public Object original;
    public Object items;
    public Object ids;
    public Object current;
    public Object element;
    public Iterator iterator;
    public long chunkStart;
    public long chunkEnd;
    public Object result;
    public int label;
    public final RecordEditorViewModel viewModel;

    public ChunkedFlowJob(RecordEditorViewModel recordEditorViewModel, ContinuationImpl continuation2) {
        super(continuation2);
        this.viewModel = recordEditorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under Kotlin's continuation convention, setting the sign bit while keeping the low bits
        // marks this object as resuming. saveRecord then continues from the step held in label
        // instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.saveRecord(null, this);
    }
}
