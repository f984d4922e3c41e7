/*
 * Suspend lambda that decodes one region of an image through task.decoder, using the captured
 * bounds and BitmapFactory.Options, with trace calls around the decode. create copies the three
 * captured values onto a new continuation, and invoke runs that copy at once.
 */
package app.image.tiles;

import android.graphics.BitmapFactory;
import android.os.Trace;
import androidx.compose.ui.unit.IntRect;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class DecodeRegionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CopyContentUriTask task;
    public final IntRect region;
    public final BitmapFactory.Options options;

    public DecodeRegionLambda(CopyContentUriTask task, IntRect regionbounds, BitmapFactory.Options options, Continuation continuation) {
        super(2, continuation);
        this.task = task;
        this.region = regionbounds;
        this.options = options;
    }

    // 新建一个挂起 lambda 并绑定捕获变量
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DecodeRegionLambda(this.task, this.region, this.options, continuation);
    }

    // 编译器调度入口
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DecodeRegionLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // 协程真正执行代码处
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda is resumed with a failed result, before any decoding starts.
        kotlin.ResultKt.throwOnFailure(obj);
        CopyContentUriTask task = this.task;
        IntRect regionbounds = this.region;
        BitmapFactory.Options options = this.options;
        N2.d_2.j("decodeRegion");
        // Trace.endSection sits in finally, so the trace section is ended whether decodeRegion
        // returns or throws. The bounds pass through o0.K_2.C first. Nothing here suspends, so the
        // decoded result is returned directly.
        try {
            return task.decoder.decodeRegion(o0.K_2.C(regionbounds), options);
        } finally {
            Trace.endSection();
        }
    }
}
