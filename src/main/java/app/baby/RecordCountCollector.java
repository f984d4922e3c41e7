package app.baby;

import V.b0_2;

import app.diary.ui2.GalleryUiState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body taking (scope, continuation). create builds a new instance for each run, so
 * separate runs share no state.
 */
public final class RecordCountCollector extends i5.i_2 implements p5.e_2 {
    public final b0_2 galleryState;

    public RecordCountCollector(b0_2 galleryState, Continuation continuation) {
        super(2, continuation);
        this.galleryState = galleryState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecordCountCollector(this.galleryState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecordCountCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(b5.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        E2.b_2.E(obj);
        ((GalleryUiState) this.galleryState.getValue()).items.size();
        return b5.q_2.a;
    }
}
