/*
 * Coroutine body that takes an import result left in a SavedStateHandle under "new_import_ids" and
 * "new_import_anchor_id" and applies it once to the search view model's selection.
 */
package app.baby;

import androidx.lifecycle.SavedStateHandle;

import app.diary.ui2.SearchViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class PendingImportHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SavedStateHandle savedState;
    public final SearchViewModel searchViewModel;

    public PendingImportHandler(SavedStateHandle savedState, SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.savedState = savedState;
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingImportHandler(this.savedState, this.searchViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingImportHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Consumes the one-shot import result left in the saved state.
        SavedStateHandle savedState = this.savedState;
        // A null handle yields null for both values, so the body then does nothing.
        List importIds = savedState != null ? (List) savedState.get("new_import_ids") : null;
        Long anchorId = savedState != null ? (Long) savedState.get("new_import_anchor_id") : null;
        // All three conditions must hold; an empty id list or a missing anchor leaves both keys
        // stored. Example: ids [4, 7] with anchor 4 call updateSelection(4, [4, 7], true).
        if (importIds != null && !importIds.isEmpty() && anchorId != null) {
            this.searchViewModel.updateSelection(anchorId.longValue(), importIds, true);
            // Keys are removed only after updateSelection returns, so if it throws they stay for a
            // later run; once removed, a rerun of this body cannot apply the same selection again.
            if (savedState != null) {
                savedState.remove("new_import_ids");
            }
            if (savedState != null) {
                savedState.remove("new_import_anchor_id");
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
