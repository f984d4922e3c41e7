/*
 * Single-method decoding contract. LoadOrientationContinuation keeps one in L$1 across suspension.
 */
package app.image.tiles;

public interface TileDecodeStep {
    Object decode(D1.A_2 image, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
