package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import android.content.Context;

import com.lorvera.solnodor.data.local.dao.RecordDao;

/**
 * get never returns the same MediaManager twice, since each call goes through newInstance and a
 * fresh constructor call.
 */
public final class MediaManager_Factory implements c_2<MediaManager> {
  private final c_2<Context> contextProvider;

  private final c_2<RecordDao> recordDaoProvider;

  private final c_2<VipLimitManager> vipLimitManagerProvider;

  private final c_2<ImageCompressor> imageCompressorProvider;

  public MediaManager_Factory(c_2<Context> contextProvider,
      c_2<RecordDao> recordDaoProvider, c_2<VipLimitManager> vipLimitManagerProvider,
      c_2<ImageCompressor> imageCompressorProvider) {
    this.contextProvider = contextProvider;
    this.recordDaoProvider = recordDaoProvider;
    this.vipLimitManagerProvider = vipLimitManagerProvider;
    this.imageCompressorProvider = imageCompressorProvider;
  }

  @Override
  public MediaManager get() {
    // Arguments are evaluated left to right, so if one provider's get throws, the providers after
    // it are not called and nothing is built.
    return newInstance(contextProvider.get(), recordDaoProvider.get(), vipLimitManagerProvider.get(), imageCompressorProvider.get());
  }

  public static MediaManager_Factory create(a_2 contextProvider,
      a_2 recordDaoProvider, a_2 vipLimitManagerProvider,
      a_2 imageCompressorProvider) {
    // All four parameters share the raw type a_2, so swapped arguments still compile; each is
    // passed through Z2.b_2.u in the order the constructor expects.
    return new MediaManager_Factory(Z2.b_2.u(contextProvider), Z2.b_2.u(recordDaoProvider), Z2.b_2.u(vipLimitManagerProvider), Z2.b_2.u(imageCompressorProvider));
  }

  public static MediaManager_Factory create(c_2<Context> contextProvider,
      c_2<RecordDao> recordDaoProvider, c_2<VipLimitManager> vipLimitManagerProvider,
      c_2<ImageCompressor> imageCompressorProvider) {
    return new MediaManager_Factory(contextProvider, recordDaoProvider, vipLimitManagerProvider, imageCompressorProvider);
  }

  public static MediaManager newInstance(Context context, RecordDao recordDao,
      VipLimitManager vipLimitManager, ImageCompressor imageCompressor) {
    return new MediaManager(context, recordDao, vipLimitManager, imageCompressor);
  }
}
