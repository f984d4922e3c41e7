/*
 * Coroutine body that starts a download through the view model when the captured URL contains
 * either of two host substrings, tagging the download with the entity's id. Nothing happens for a
 * null URL or any other address. The body has no suspension point and returns Unit in the same
 * step.
 */
package app.mediaviewer;

import app.chart.ui.PageScreenKt;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateImageUrlLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $url;
    public final RecordViewModel $viewModel;
    public final RecordEntity $entity;

    /**
     * Parameter order differs from field order: view model, entity, then URL.
     */
    public UpdateImageUrlLambda(RecordViewModel $viewModel, RecordEntity $entity, String $url, Continuation continuation) {
        super(2, continuation);
        this.$url = $url;
        this.$viewModel = $viewModel;
        this.$entity = $entity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateImageUrlLambda($viewModel, $entity, $url, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateImageUrlLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PageScreenKt.throwFailure($result);
        String uri = $url;
        // Matching is a case-sensitive substring search anywhere in the string. An upper-case host
        // does not match, while a path or query that merely contains either substring does.
        if (uri != null && (StringsKt.contains(uri, "files.photos.example", false) || StringsKt.contains(uri, "cdn.photos.example", false))) {
            // The entity is read only when the URL matches, so it must be non-null on that path.
            long id = $entity.getId();
            $viewModel.startDownload(uri, id);
        }
        return Unit.INSTANCE;
    }
}
