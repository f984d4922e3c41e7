/*
 * Coroutine body holding a gallery state holder; each run reads the current GalleryUiState, takes
 * the size of its media record list and completes with Unit.
 */
package app.baby;

import androidx.compose.runtime.MutableState;

import app.diary.ui2.GalleryUiState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class RecordCountCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState galleryState;

    public RecordCountCollector(MutableState galleryState, Continuation continuation) {
        super(2, continuation);
        this.galleryState = galleryState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the new continuation while sharing the same state
        // holder.
        return new RecordCountCollector(this.galleryState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit, since it never suspends.
        return ((RecordCountCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ((GalleryUiState) this.galleryState.getValue()).getMediaRecords().size();
        return kotlin.Unit.INSTANCE;
    }
}
