/*
 * Suspend lambda that opens an ImageSource with a Context and returns a Boolean built from three
 * checks on the opened value. The opened value is closed on both the normal path and the failing
 * path.
 */
package app.image.tiles;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.image.source.ImageSource;

public final class HasAlphaLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageSource $source;
    public final Context $context;

    public HasAlphaLambda(ImageSource imagesource, Context context, Continuation continuation) {
        super(2, continuation);
        this.$source = imagesource;
        this.$context = context;
    }

    // Create suspend lambda
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HasAlphaLambda(this.$source, this.$context, continuation);
    }

    // Compiler dispatch
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HasAlphaLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Actual method body
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        ImageSource imagesource = this.$source;
        Context context = this.$context;

        // True when the source passes the check and starts with neither signature
        L5.G_2 source = imagesource.open(context);
        Boolean result;
        try {
            // && stops at the first false. Once BabyItem.isEmpty returns true, neither n check
            // runs, and the webpSignature check runs only if the pngSignature check returned
            // false.
            result = !BabyItem.isEmpty(source)
                    && !source.n(0L, BabyItem.pngSignature)
                    && !source.n(0L, BabyItem.webpSignature);
        } catch (Throwable throwable) {
            // The rethrow sits in a try whose finally calls closeFinally, so the source is closed.
            // If closing also fails, the original throwable still propagates and the close failure
            // is added to it as suppressed.
            try { throw throwable; }
            finally { kotlin.io.CloseableKt.closeFinally(source, throwable); }
        }
        // Reached only when no check threw. closeFinally gets no cause here, so an exception from
        // close propagates and the result is not returned.
        kotlin.io.CloseableKt.closeFinally(source, null);
        return result;
    }
}
