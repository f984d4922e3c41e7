/*
 * Supplies VideoMetadataExtractor instances built from a Context. Each get() call fetches the
 * Context from its provider and returns a newly constructed extractor, and the factory keeps no
 * extractor between calls.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import android.content.Context;

public final class VideoMetadataExtractor_Factory implements Provider<VideoMetadataExtractor> {
  private final Provider<Context> contextProvider;

  public VideoMetadataExtractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoMetadataExtractor get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider before storing it, whereas the
   * other overload stores its argument as given.
   */
  public static VideoMetadataExtractor_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new VideoMetadataExtractor_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static VideoMetadataExtractor_Factory create(Provider<Context> contextProvider) {
    return new VideoMetadataExtractor_Factory(contextProvider);
  }

  public static VideoMetadataExtractor newInstance(Context context) {
    return new VideoMetadataExtractor(context);
  }
}
