/*
 * Saved state for a suspended AudioPlayerViewModel.run call. Two untyped slots keep its locals
 * across suspension. invokeSuspend flags label and re-enters run with this object.
 */
package app.image.tiles;

public final class RegionDecoderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final AudioPlayerViewModel sources;

    public RegionDecoderContinuation(AudioPlayerViewModel audioPlayerViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.sources = audioPlayerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sources.run(null, this);
    }
}
