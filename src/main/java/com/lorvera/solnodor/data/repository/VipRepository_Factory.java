/*
 * Creates VipRepository objects from an ApiService, a UserSessionManager and an ApiHelper. The
 * three providers are stored at construction. get() resolves them in declaration order and
 * forwards the results to newInstance, which constructs a new repository on every call. The two
 * create methods let callers pass either javax.inject or dagger providers.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

public final class VipRepository_Factory implements Provider<VipRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public VipRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider, Provider<ApiHelper> apiHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public VipRepository get() {
    // Each get() resolves all three providers again, so the repository receives whatever instance
    // each provider returns at that moment.
    return newInstance(apiServiceProvider.get(), userSessionManagerProvider.get(), apiHelperProvider.get());
  }

  public static VipRepository_Factory create(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<UserSessionManager> userSessionManagerProvider, javax.inject.Provider<ApiHelper> apiHelperProvider) {
    return new VipRepository_Factory(dagger.internal.Providers.asDaggerProvider(apiServiceProvider), dagger.internal.Providers.asDaggerProvider(userSessionManagerProvider), dagger.internal.Providers.asDaggerProvider(apiHelperProvider));
  }

  public static VipRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider, Provider<ApiHelper> apiHelperProvider) {
    return new VipRepository_Factory(apiServiceProvider, userSessionManagerProvider, apiHelperProvider);
  }

  /**
   * Argument order mirrors the VipRepository constructor: service, then session manager, then
   * helper.
   */
  public static VipRepository newInstance(ApiService apiService,
      UserSessionManager userSessionManager, ApiHelper apiHelper) {
    return new VipRepository(apiService, userSessionManager, apiHelper);
  }
}
