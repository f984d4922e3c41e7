package com.lorvera.solnodor.data.repository;

import inject.Companion;

import helper.ColumnHelper;

import entry.AudioEntryPoint;

import android.content.Context;

/**
 * Returns a new CacheManager on each get() and asks the Context provider every time. Nothing is
 * cached in the factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CacheManager_Factory implements Companion<CacheManager> {
  private final Companion<Context> contextProvider;

  public CacheManager_Factory(Companion<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheManager get() {
    return newInstance(contextProvider.get());
  }

  // AudioEntryPoint overload. The provider is wrapped into a Companion first.
  public static CacheManager_Factory create(AudioEntryPoint<Context> contextProvider) {
    return new CacheManager_Factory(ColumnHelper.wrap(contextProvider));
  }

  public static CacheManager_Factory create(Companion<Context> contextProvider) {
    return new CacheManager_Factory(contextProvider);
  }

  public static CacheManager newInstance(Context context) {
    return new CacheManager(context);
  }
}
