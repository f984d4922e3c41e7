/*
 * Supplies MediaRepository instances to dagger from a single ContentResolver provider, which get
 * reads afresh on each call and hands to newInstance; create accepts that provider either typed or
 * as a raw javax.inject.Provider, which it wraps.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import android.content.ContentResolver;

public final class MediaRepository_Factory implements Provider<MediaRepository> {
  private final Provider<ContentResolver> contentResolverProvider;

  public MediaRepository_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public MediaRepository get() {
    return newInstance(contentResolverProvider.get());
  }

  public static MediaRepository_Factory create(javax.inject.Provider contentResolverProvider) {
    return new MediaRepository_Factory(dagger.internal.Providers.asDaggerProvider(contentResolverProvider));
  }

  public static MediaRepository_Factory create(Provider<ContentResolver> contentResolverProvider) {
    return new MediaRepository_Factory(contentResolverProvider);
  }

  public static MediaRepository newInstance(ContentResolver contentResolver) {
    return new MediaRepository(contentResolver);
  }
}
