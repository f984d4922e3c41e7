/*
 * TileSource that reports a byte size fixed at construction and hands each decode to
 * AudioPlayerViewModel.run. On close it calls close on each element of that object's properties.
 */
package app.image.tiles;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class RegionDecoderSource implements TileSource {
    public final long sizeBytes;
    public final AudioPlayerViewModel sources;

    public RegionDecoderSource(long sizeBytes, AudioPlayerViewModel sources) {
        this.sizeBytes = sizeBytes;
        this.sources = sources;
    }

    @Override // app.image.tiles.TileSource
    public Object decodeTile(ImageRegionTile imageregiontile, Continuation continuation) {
        TileDecodeBlock tileDecodeBlock = new TileDecodeBlock(imageregiontile, null);
        // The continuation must be a ContinuationImpl, or the cast throws ClassCastException. The
        // tile travels inside a TileDecodeBlock whose second argument is null.
        return this.sources.run(tileDecodeBlock, (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation);
    }

    @Override // app.image.tiles.TileSource
    public long sizeBytes() {
        return this.sizeBytes;
    }

    @Override // app.image.tiles.TileSource
    public void close() {
        Iterator iterator = this.sources.properties.iterator();
        // Each element is cast to TileSource, so an element of any other type throws
        // ClassCastException.
        while (iterator.hasNext()) {
            ((TileSource) iterator.next()).close();
        }
    }
}
