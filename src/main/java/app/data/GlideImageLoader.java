package app.data;

import com.zhihu.matisse.engine.ImageEngine;

/** The image loader the old app hands its media picker (Matisse's ImageEngine, loading with Glide). */
public final class GlideImageLoader implements ImageEngine {
}
