/*
 * Sets Glide's disk cache at startup from sizes read from CacheConfig. A positive external size
 * selects a cache that prefers external storage; otherwise an internal-storage cache is built with
 * the internal size.
 */
package com.lorvera.solnodor.component;

import cache.CacheConfig;

import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.GlideBuilder;

public class UMAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Log.d("applyOption", "start");
        long cacheExternalSize = CacheConfig.getExternalCacheSize();
        long cacheSize = CacheConfig.getInternalCacheSize();
        // Only the external size decides the branch. For example, an external size of 0 and an
        // internal size of 50MB gives a 50MB internal cache, and a negative internal size becomes
        // 0.
        if (cacheExternalSize > 0) {
            builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, cacheExternalSize <= 0 ? 0 : cacheExternalSize));
        } else {
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context, cacheSize <= 0 ? 0 : cacheSize));
        }
        Log.d("applyOption", "end");
    }

}
