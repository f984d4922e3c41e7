package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import android.content.Context;

/**
 * Each get() returns a new VideoMetadataExtractor; nothing is held between calls except the
 * context provider.
 */
public final class VideoMetadataExtractor_Factory implements c_2<VideoMetadataExtractor> {
  private final c_2<Context> contextProvider;

  public VideoMetadataExtractor_Factory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoMetadataExtractor get() {
    return newInstance(contextProvider.get());
  }

  /**
   * The provider goes through Z2.b_2.u before being stored; otherwise identical to the other
   * overload.
   */
  public static VideoMetadataExtractor_Factory create(a_2<Context> contextProvider) {
    return new VideoMetadataExtractor_Factory(Z2.b_2.u(contextProvider));
  }

  public static VideoMetadataExtractor_Factory create(c_2<Context> contextProvider) {
    return new VideoMetadataExtractor_Factory(contextProvider);
  }

  public static VideoMetadataExtractor newInstance(Context context) {
    return new VideoMetadataExtractor(context);
  }
}
