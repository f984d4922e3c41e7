/*
 * Creates ImageCompressor objects from an Android Context and a VipLimitManager, each obtained
 * through a stored provider when get() runs. newInstance performs the actual construction. The two
 * create overloads differ only in whether their providers need adapting.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.Providers;



import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ImageCompressor_Factory implements Factory<ImageCompressor> {
  private final Provider<Context> contextProvider;

  private final Provider<VipLimitManager> vipLimitManagerProvider;

  public ImageCompressor_Factory(Provider<Context> contextProvider,
      Provider<VipLimitManager> vipLimitManagerProvider) {
    this.contextProvider = contextProvider;
    this.vipLimitManagerProvider = vipLimitManagerProvider;
  }

  @Override
  public ImageCompressor get() {
    // The Context is resolved before the VipLimitManager. Each call constructs a new compressor,
    // so the factory holds no compressor between calls.
    return newInstance(contextProvider.get(), vipLimitManagerProvider.get());
  }

  // javax.inject.Provider overload. Both providers are wrapped into Provider before they are stored.
  public static ImageCompressor_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<VipLimitManager> vipLimitManagerProvider) {
    return new ImageCompressor_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(vipLimitManagerProvider));
  }

  public static ImageCompressor_Factory create(Provider<Context> contextProvider,
      Provider<VipLimitManager> vipLimitManagerProvider) {
    return new ImageCompressor_Factory(contextProvider, vipLimitManagerProvider);
  }

  public static ImageCompressor newInstance(Context context, VipLimitManager vipLimitManager) {
    // Callers already holding both dependencies can construct a compressor here directly.
    return new ImageCompressor(context, vipLimitManager);
  }
}
