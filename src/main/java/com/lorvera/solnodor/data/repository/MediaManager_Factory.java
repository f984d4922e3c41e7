/*
 * Builds MediaManager objects for the dagger dependency graph from four providers held in final
 * fields: context, record DAO, VipLimitManager and ImageCompressor. The providers are read only
 * when get runs, and each get call resolves all four in that order and hands the results to
 * newInstance. The two create overloads differ only in their input: one takes providers that are
 * already dagger.internal.Provider, the other takes raw javax.inject.Provider values that it wraps
 * first.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import android.content.Context;

import com.lorvera.solnodor.data.local.dao.RecordDao;

/**
 * Because the factory holds providers rather than resolved objects, constructing it triggers no
 * dependency lookups, so a dependency that cannot be built fails on the first get, not here.
 */
public final class MediaManager_Factory implements Provider<MediaManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<VipLimitManager> vipLimitManagerProvider;

  private final Provider<ImageCompressor> imageCompressorProvider;

  public MediaManager_Factory(Provider<Context> contextProvider,
      Provider<RecordDao> recordDaoProvider, Provider<VipLimitManager> vipLimitManagerProvider,
      Provider<ImageCompressor> imageCompressorProvider) {
    this.contextProvider = contextProvider;
    this.recordDaoProvider = recordDaoProvider;
    this.vipLimitManagerProvider = vipLimitManagerProvider;
    this.imageCompressorProvider = imageCompressorProvider;
  }

  @Override
  public MediaManager get() {
    return newInstance(contextProvider.get(), recordDaoProvider.get(), vipLimitManagerProvider.get(), imageCompressorProvider.get());
  }

  public static MediaManager_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider recordDaoProvider, javax.inject.Provider vipLimitManagerProvider,
      javax.inject.Provider imageCompressorProvider) {
    // All four parameters share the raw type javax.inject.Provider, so swapped arguments still compile; each is
    // passed through Z2.b_2.u in the order the constructor expects.
    return new MediaManager_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(recordDaoProvider), dagger.internal.Providers.asDaggerProvider(vipLimitManagerProvider), dagger.internal.Providers.asDaggerProvider(imageCompressorProvider));
  }

  public static MediaManager_Factory create(Provider<Context> contextProvider,
      Provider<RecordDao> recordDaoProvider, Provider<VipLimitManager> vipLimitManagerProvider,
      Provider<ImageCompressor> imageCompressorProvider) {
    return new MediaManager_Factory(contextProvider, recordDaoProvider, vipLimitManagerProvider, imageCompressorProvider);
  }

  /**
   * Callers that already hold the four objects can build a MediaManager here without any provider;
   * get also goes through this method, so the constructor argument order is written out in this
   * one place.
   */
  public static MediaManager newInstance(Context context, RecordDao recordDao,
      VipLimitManager vipLimitManager, ImageCompressor imageCompressor) {
    return new MediaManager(context, recordDao, vipLimitManager, imageCompressor);
  }
}
