/*
 * Coroutine body that finishes an unlink-only photo delete. It closes the dialog, asks the view
 * model to resync the timeline, notifies the photo-deleted callback and writes an end marker to
 * the debug log. It never suspends, so invoke, which creates a fresh copy bound to the given
 * continuation, runs all four steps in one pass.
 */
package app.mediaviewer;

import android.util.Log;

import app.chart.ui.PageScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteUnlinkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel $viewModel;
    public final PlaybackStateCollector $onPhotoDeleted;

    public DeleteUnlinkLambda(RecordViewModel $viewModel, PlaybackStateCollector $onPhotoDeleted, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = $viewModel;
        this.$onPhotoDeleted = $onPhotoDeleted;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteUnlinkLambda($viewModel, $onPhotoDeleted, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteUnlinkLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes through PageScreenKt.throwFailure before any of the delete
        // follow-up steps.
        PageScreenKt.throwFailure($result);
        $viewModel.dismissDialog();
        // The sync request comes before the callback, so the callback runs after the view model
        // has been asked to resync.
        $viewModel.syncTimeline();
        $onPhotoDeleted.invoke();
        // The value Log.d returns becomes the coroutine's result in place of Unit.
        return Log.d("PHOTO_DELETE", "=== UNLINK ONLY DELETE END ===");
    }
}
