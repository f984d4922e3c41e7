/*
 * Creates PushRepository objects for dagger from providers of the Android Context, the ApiService
 * and the UserSessionManager. The providers are kept in final fields and queried only when get is
 * called, which then forwards the three results to newInstance. The typed create overload passes
 * its providers straight through, while the raw overload wraps each one first.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import android.content.Context;

import com.lorvera.solnodor.data.remote.ApiService;

public final class PushRepository_Factory implements Provider<PushRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public PushRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public PushRepository get() {
    return newInstance(contextProvider.get(), apiServiceProvider.get(), userSessionManagerProvider.get());
  }

  public static PushRepository_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider apiServiceProvider, javax.inject.Provider userSessionManagerProvider) {
    // Order is context, apiService, userSessionManager; all three are raw javax.inject.Provider, so only this order
    // keeps get from failing with a ClassCastException.
    return new PushRepository_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(apiServiceProvider), dagger.internal.Providers.asDaggerProvider(userSessionManagerProvider));
  }

  public static PushRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new PushRepository_Factory(contextProvider, apiServiceProvider, userSessionManagerProvider);
  }

  /**
   * This is the direct construction path that get also uses; changing the PushRepository
   * constructor means updating this call and the argument order in get together.
   */
  public static PushRepository newInstance(Context context, ApiService apiService,
      UserSessionManager userSessionManager) {
    return new PushRepository(context, apiService, userSessionManager);
  }
}
