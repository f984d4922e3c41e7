package app.image.tiles;

import V.V0_2;

public abstract class ImageDecoderDefaults {
    /**
     * One instance, built once at class initialization from cartRepository.INSTANCE.
     */
    public static final V0_2 cacheStore = new V0_2(cartRepository.INSTANCE);
}
