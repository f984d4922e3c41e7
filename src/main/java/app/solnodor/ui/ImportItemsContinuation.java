/*
 * Keeps the suspended state of PhotoImportViewModel.importItems between resumptions. Its public
 * fields hold that function's locals, and invokeSuspend records the resume result, flags the
 * state, and re-enters importItems with this continuation.
 */
package app.solnodor.ui;

import java.io.Serializable;
import java.util.List;

public final class ImportItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int count;
    public PhotoImportViewModel viewModel;
    public Object lastResult;
    public int resumeState;
    public List items;
    public kotlin.jvm.functions.Function2 callback;
    public MediaItemUi item;
    public int index;
    public long totalMillis;
    public long startMillis;
    public long elapsedMillis;
    public Object sourceItem;
    public Object targetItem;
    public Serializable uri;
    public List records;
    public List paths;
    public long endMillis;

    public ImportItemsContinuation(PhotoImportViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Marks this continuation as resumed before re-entering the suspend function.
        this.resumeState |= Integer.MIN_VALUE;
        // The first two arguments are null on every resume, so only this continuation and its
        // fields carry the state back into importItems.
        return owner.importItems(null, null, this);
    }

    public final PhotoImportViewModel owner;
}
