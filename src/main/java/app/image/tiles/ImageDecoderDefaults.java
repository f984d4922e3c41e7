/*
 * Declares one static composition local, created with cartRepository.INSTANCE as its default
 * factory.
 */
package app.image.tiles;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ImageDecoderDefaults {
    public static final StaticProvidableCompositionLocal cacheStore = new StaticProvidableCompositionLocal(cartRepository.INSTANCE);
}
