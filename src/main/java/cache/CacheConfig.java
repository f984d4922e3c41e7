package cache;

import com.bumptech.glide.load.engine.cache.DiskCache;

/** Glide's disk cache sizes for the old app (UMAppGlideModule): Glide's own default, in bytes. */
public final class CacheConfig {
    private CacheConfig() {
    }

    public static long getExternalCacheSize() {
        return DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE;
    }

    public static long getInternalCacheSize() {
        return DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE;
    }
}
