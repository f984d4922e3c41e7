/*
 * Supplies VideoCompressor instances whose only dependency is a Context. get() reads the Context
 * provider on each call and builds a new compressor through newInstance. Callers that already hold
 * a Context can call newInstance directly.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import android.content.Context;

public final class VideoCompressor_Factory implements Provider<VideoCompressor> {
  private final Provider<Context> contextProvider;

  public VideoCompressor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoCompressor get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps a javax.inject provider so it fits the dagger Provider field; the overload below stores
   * its argument unchanged.
   */
  public static VideoCompressor_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new VideoCompressor_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static VideoCompressor_Factory create(Provider<Context> contextProvider) {
    return new VideoCompressor_Factory(contextProvider);
  }

  public static VideoCompressor newInstance(Context context) {
    return new VideoCompressor(context);
  }
}
