package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import android.content.Context;

/**
 * Produces a fresh VideoCompressor per get(); the context provider is queried each time.
 */
public final class VideoCompressor_Factory implements c_2<VideoCompressor> {
  private final c_2<Context> contextProvider;

  public VideoCompressor_Factory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoCompressor get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Passes the provider through Z2.b_2.u first; otherwise the same as the overload below.
   */
  public static VideoCompressor_Factory create(a_2<Context> contextProvider) {
    return new VideoCompressor_Factory(Z2.b_2.u(contextProvider));
  }

  public static VideoCompressor_Factory create(c_2<Context> contextProvider) {
    return new VideoCompressor_Factory(contextProvider);
  }

  public static VideoCompressor newInstance(Context context) {
    return new VideoCompressor(context);
  }
}
