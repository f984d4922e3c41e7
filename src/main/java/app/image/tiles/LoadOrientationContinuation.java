/*
 * Saved state for a suspended TileLoader.load call. Two ints, a D1.A_2 value, a TileDecodeStep and
 * three lists are kept here across suspension. invokeSuspend flags label and re-enters load with
 * this object.
 */
package app.image.tiles;

import java.util.List;

public final class LoadOrientationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public int I$1;
    public D1.A_2 L$0;
    public TileDecodeStep L$1;
    public List L$2;
    public List L$3;
    public List L$4;
    public int label;
    public Object result;
    public final TileLoader loader;

    public LoadOrientationContinuation(TileLoader tileLoader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = tileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
