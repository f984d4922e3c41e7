/*
 * Creates CacheManager objects from an Android Context obtained through a stored provider. get()
 * reads the provider and builds a new manager through newInstance each time. create offers a
 * javax.inject form and a Dagger form that end in the same constructor.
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
public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<Context> contextProvider;

  public CacheManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheManager get() {
    return newInstance(contextProvider.get());
  }

  // javax.inject.Provider overload. The provider is wrapped into a Provider first.
  public static CacheManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new CacheManager_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static CacheManager_Factory create(Provider<Context> contextProvider) {
    return new CacheManager_Factory(contextProvider);
  }

  public static CacheManager newInstance(Context context) {
    // Callers that already have a Context can build a manager here without any provider.
    return new CacheManager(context);
  }
}
