/*
 * Suspend lambda that opens an ImageSource with a Context and returns a boxed Boolean. The result
 * is true only when a read call with a byte count of 1 returns something other than -1. A
 * FileNotFoundException inside the try gives false. Any other exception from open or read reaches
 * the caller, after the source is closed if it was opened.
 */
package app.image.tiles;

import android.content.Context;

import java.io.FileNotFoundException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.image.source.ImageSource;

public final class IsEmptyCheckLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageSource $source;
    public final Context $context;

    public IsEmptyCheckLambda(ImageSource imagesource, Context context, Continuation continuation) {
        super(2, continuation);
        this.$source = imagesource;
        this.$context = context;
    }

    // Create suspend lambda
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IsEmptyCheckLambda(this.$source, this.$context, continuation);
    }

    // Compiler dispatch
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsEmptyCheckLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Main logic: check whether at least one byte can be read from the source
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        boolean canRead = false;

        try {
            // open() may throw FileNotFoundException
            if (false) throw (FileNotFoundException) null;

            ImageSource source = this.$source;
            Context context = this.$context;

            L5.G_2 openSource = source.open(context);

            // read 1 byte to test emptiness
            try {
                if (openSource.read(new L5.l_2(), 1L) != -1L) {
                    canRead = true;
                }
            } finally {
                // Runs whether read returns or throws, so the source is closed on both paths. A
                // close failure cannot replace an exception thrown by read.
                closeQuietly(openSource);
            }
        } catch (FileNotFoundException ignored) {
            // a missing file counts as unreadable
        }

        return canRead;
    }

    /**
     * Catches Exception only, so an Error thrown by close still propagates.
     */
    private static void closeQuietly(L5.G_2 openSource) {
        try {
            openSource.close();
        } catch (Exception ignored) {
            // nothing to do if closing fails
        }
    }
}
