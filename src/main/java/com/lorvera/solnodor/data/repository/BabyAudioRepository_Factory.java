/*
 * Builds BabyAudioRepository objects from an Android Context and an ApiService. Both dependencies
 * are kept as providers and resolved only inside get(), which passes them, Context first, to
 * newInstance. The two create overloads accept either javax.inject or Dagger providers. The first
 * adapts them with Providers.asDaggerProvider, and the second stores them unchanged.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.Providers;



import android.content.Context;

import com.lorvera.solnodor.data.remote.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BabyAudioRepository_Factory implements Factory<BabyAudioRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public BabyAudioRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BabyAudioRepository get() {
    // Each call returns a fresh repository. The factory holds no instance, so any reuse must come
    // from outside this class.
    return newInstance(contextProvider.get(), apiServiceProvider.get());
  }

  public static BabyAudioRepository_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ApiService> apiServiceProvider) {
    // Each javax.inject.Provider is wrapped separately. Swapping the two arguments would not compile,
    // because their type parameters differ.
    return new BabyAudioRepository_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(apiServiceProvider));
  }

  public static BabyAudioRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new BabyAudioRepository_Factory(contextProvider, apiServiceProvider);
  }

  public static BabyAudioRepository newInstance(Context context, ApiService apiService) {
    return new BabyAudioRepository(context, apiService);
  }
}
