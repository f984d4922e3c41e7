package com.lorvera.solnodor.data.repository;

import inject.Companion;

import helper.ColumnHelper;

import entry.AudioEntryPoint;

import android.content.Context;

/**
 * Builds ImageCompressor from a Context provider and a VipLimitManager provider. Every get()
 * resolves both again and returns a new compressor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ImageCompressor_Factory implements Companion<ImageCompressor> {
  private final Companion<Context> contextProvider;

  private final Companion<VipLimitManager> vipLimitManagerProvider;

  public ImageCompressor_Factory(Companion<Context> contextProvider,
      Companion<VipLimitManager> vipLimitManagerProvider) {
    this.contextProvider = contextProvider;
    this.vipLimitManagerProvider = vipLimitManagerProvider;
  }

  @Override
  public ImageCompressor get() {
    return newInstance(contextProvider.get(), vipLimitManagerProvider.get());
  }

  // AudioEntryPoint overload. Both providers are wrapped into Companion before they are stored.
  public static ImageCompressor_Factory create(AudioEntryPoint<Context> contextProvider,
      AudioEntryPoint<VipLimitManager> vipLimitManagerProvider) {
    return new ImageCompressor_Factory(ColumnHelper.wrap(contextProvider), ColumnHelper.wrap(vipLimitManagerProvider));
  }

  public static ImageCompressor_Factory create(Companion<Context> contextProvider,
      Companion<VipLimitManager> vipLimitManagerProvider) {
    return new ImageCompressor_Factory(contextProvider, vipLimitManagerProvider);
  }

  // Bypasses the providers. Context comes first, then VipLimitManager, matching the constructor.
  public static ImageCompressor newInstance(Context context, VipLimitManager vipLimitManager) {
    return new ImageCompressor(context, vipLimitManager);
  }
}
