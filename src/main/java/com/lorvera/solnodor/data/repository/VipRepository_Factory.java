package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

/**
 * Returns a new VipRepository per get(), wired with the API service, session manager and API
 * helper.
 */
public final class VipRepository_Factory implements c_2<VipRepository> {
  private final c_2<ApiService> apiServiceProvider;

  private final c_2<UserSessionManager> userSessionManagerProvider;

  private final c_2<ApiHelper> apiHelperProvider;

  public VipRepository_Factory(c_2<ApiService> apiServiceProvider,
      c_2<UserSessionManager> userSessionManagerProvider, c_2<ApiHelper> apiHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public VipRepository get() {
    // Providers are read left to right at get() time. An exception from any of them propagates
    // before the repository exists.
    return newInstance(apiServiceProvider.get(), userSessionManagerProvider.get(), apiHelperProvider.get());
  }

  public static VipRepository_Factory create(a_2<ApiService> apiServiceProvider,
      a_2<UserSessionManager> userSessionManagerProvider, a_2<ApiHelper> apiHelperProvider) {
    // All three providers are passed through Z2.b_2.u before the factory stores them.
    return new VipRepository_Factory(Z2.b_2.u(apiServiceProvider), Z2.b_2.u(userSessionManagerProvider), Z2.b_2.u(apiHelperProvider));
  }

  public static VipRepository_Factory create(c_2<ApiService> apiServiceProvider,
      c_2<UserSessionManager> userSessionManagerProvider, c_2<ApiHelper> apiHelperProvider) {
    return new VipRepository_Factory(apiServiceProvider, userSessionManagerProvider, apiHelperProvider);
  }

  /**
   * Order must match VipRepository's constructor; the three types differ, so a swap is a compile
   * error.
   */
  public static VipRepository newInstance(ApiService apiService,
      UserSessionManager userSessionManager, ApiHelper apiHelper) {
    return new VipRepository(apiService, userSessionManager, apiHelper);
  }
}
