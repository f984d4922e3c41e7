package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import android.content.ContentResolver;

public final class MediaRepository_Factory implements c_2<MediaRepository> {
  private final c_2<ContentResolver> contentResolverProvider;

  /**
   * The provider is stored without a null check; a null one fails only when get is called.
   */
  public MediaRepository_Factory(c_2<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public MediaRepository get() {
    return newInstance(contentResolverProvider.get());
  }

  public static MediaRepository_Factory create(a_2 contentResolverProvider) {
    return new MediaRepository_Factory(Z2.b_2.u(contentResolverProvider));
  }

  public static MediaRepository_Factory create(c_2<ContentResolver> contentResolverProvider) {
    return new MediaRepository_Factory(contentResolverProvider);
  }

  /**
   * Builds directly from a ready ContentResolver, with no provider involved.
   */
  public static MediaRepository newInstance(ContentResolver contentResolver) {
    return new MediaRepository(contentResolver);
  }
}
