/*
 * Saved state for a suspended Companion.load call. The L$ fields keep a D1.A_2 value, a
 * dispatcher, the ImageSource and its ImageBitmapOptions across suspension, and label marks where
 * load resumes.
 */
package app.image.tiles;

import kotlinx.coroutines.CoroutineDispatcher;

import app.image.source.ImageBitmapOptions;
import app.image.source.ImageSource;

public final class LoadImageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public D1.A_2 L$0;
    public CoroutineDispatcher L$1;
    public ImageSource L$2;
    public ImageBitmapOptions L$3;
    public int label;
    public Object result;
    public final Companion loader;

    public LoadImageContinuation(Companion companion, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
