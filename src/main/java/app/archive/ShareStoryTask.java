/*
 * Coroutine body that opens the system share sheet. It wraps the captured Intent in a chooser and
 * starts it from the captured Context. It returns Unit without suspending.
 */
package app.archive;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ShareStoryTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Intent $intent;
    public final Context $context;

    public ShareStoryTask(Context context, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$intent = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance holding the same Context and Intent, so the task can be
        // launched more than once.
        return new ShareStoryTask(this.$context, this.$intent, continuation);
    }

    @Override // p5.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareStoryTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The chooser only adds a title. Everything about what is shared comes from $intent.
        Intent createChooser = Intent.createChooser(this.$intent, "分享图文故事");
        Context context = this.$context;
        // Any exception that startActivity throws is not caught here and leaves the coroutine.
        context.startActivity(createChooser);
        return Unit.INSTANCE;
    }
}
