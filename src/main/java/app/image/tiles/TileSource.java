/*
 * Contract for a closable tile decoder that reports a byte size; RegionDecoderSource implements
 * it.
 */
package app.image.tiles;

import kotlin.coroutines.Continuation;

public interface TileSource {
    void close();

    Object decodeTile(ImageRegionTile imageregiontile, Continuation continuation);

    long sizeBytes();
}
