package com.lorvera.solnodor.component;

import cache.CacheConfig;

import diskcache.ExternalCacheFactory;
import diskcache.InternalCacheFactory;

import android.content.Context;
import android.util.Log;

import glidemodule.AppGlideModule;

import com.bumptech.glide.GlideBuilder;

public class UMAppGlideModule extends AppGlideModule {

    /**
     * A positive external size selects the external cache factory; otherwise the internal factory
     * is used. A negative internal size is passed as 0.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Log.d("applyOption", "start");
        long cacheExternalSize = CacheConfig.getExternalCacheSize();
        long cacheSize = CacheConfig.getInternalCacheSize();
        if (cacheExternalSize > 0) {
            builder.b(new ExternalCacheFactory(context, cacheExternalSize <= 0 ? 0 : cacheExternalSize));
        } else {
            builder.b(new InternalCacheFactory(context, cacheSize <= 0 ? 0 : cacheSize));
        }
        Log.d("applyOption", "end");
    }

}
