/*
 * Coroutine body that takes the id left under "viewer_return_anchor_id" in a SavedStateHandle and
 * turns it into a one-item selection on the search view model.
 */
package app.baby;

import androidx.lifecycle.SavedStateHandle;

import app.diary.ui2.SearchViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ViewerReturnAnchorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SavedStateHandle savedState;
    public final SearchViewModel searchViewModel;

    public ViewerReturnAnchorHandler(SavedStateHandle savedState, SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.savedState = savedState;
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewerReturnAnchorHandler(this.savedState, this.searchViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewerReturnAnchorHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Consumes the anchor left by the viewer when returning.
        SavedStateHandle savedState = this.savedState;
        // A null handle or a missing key gives null, and the body then does nothing.
        Long anchorId = savedState != null ? (Long) savedState.get("viewer_return_anchor_id") : null;
        if (anchorId != null) {
            // The anchor is passed both as the anchor value and as the only selected id, with
            // false as the third argument where the import handler passes true. Example: anchor 42
            // calls updateSelection(42, [42], false).
            List anchorIds = kotlin.collections.CollectionsKt.listOf(anchorId);
            long anchorValue = anchorId.longValue();
            this.searchViewModel.updateSelection(anchorValue, anchorIds, false);
            // Removed only after updateSelection returns, so a later run of this body does not
            // reapply the same anchor; if the call throws, the key stays.
            if (savedState != null) {
                savedState.remove("viewer_return_anchor_id");
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
