package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import com.lorvera.solnodor.data.local.dao.BabyDao;
import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

/**
 * ApiHelper sits third, between UserSessionManager and CurrentBabyManager; callers of either
 * create overload must keep that position.
 */
public final class PrintRepository_Factory implements c_2<PrintRepository> {
  private final c_2<ApiService> apiServiceProvider;

  private final c_2<UserSessionManager> userSessionManagerProvider;

  private final c_2<ApiHelper> apiHelperProvider;

  private final c_2<CurrentBabyManager> currentBabyManagerProvider;

  private final c_2<BabyDao> babyDaoProvider;

  public PrintRepository_Factory(c_2<ApiService> apiServiceProvider,
      c_2<UserSessionManager> userSessionManagerProvider,
      c_2<ApiHelper> apiHelperProvider,
      c_2<CurrentBabyManager> currentBabyManagerProvider,
      c_2<BabyDao> babyDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.currentBabyManagerProvider = currentBabyManagerProvider;
    this.babyDaoProvider = babyDaoProvider;
  }

  @Override
  public PrintRepository get() {
    // All five providers are asked in field order on every call, and a new PrintRepository is
    // built each time.
    return newInstance(apiServiceProvider.get(), userSessionManagerProvider.get(), apiHelperProvider.get(), currentBabyManagerProvider.get(), babyDaoProvider.get());
  }

  public static PrintRepository_Factory create(a_2 apiServiceProvider,
      a_2 userSessionManagerProvider, a_2 apiHelperProvider,
      a_2 currentBabyManagerProvider, a_2 babyDaoProvider) {
    // Raw a_2 arguments give no type check, so a misplaced one shows up later as a
    // ClassCastException in get rather than here.
    return new PrintRepository_Factory(Z2.b_2.u(apiServiceProvider), Z2.b_2.u(userSessionManagerProvider), Z2.b_2.u(apiHelperProvider), Z2.b_2.u(currentBabyManagerProvider), Z2.b_2.u(babyDaoProvider));
  }

  public static PrintRepository_Factory create(c_2<ApiService> apiServiceProvider,
      c_2<UserSessionManager> userSessionManagerProvider,
      c_2<ApiHelper> apiHelperProvider, c_2<CurrentBabyManager> currentBabyManagerProvider,
      c_2<BabyDao> babyDaoProvider) {
    return new PrintRepository_Factory(apiServiceProvider, userSessionManagerProvider, apiHelperProvider, currentBabyManagerProvider, babyDaoProvider);
  }

  public static PrintRepository newInstance(ApiService apiService,
      UserSessionManager userSessionManager, ApiHelper apiHelper,
      CurrentBabyManager currentBabyManager, BabyDao babyDao) {
    return new PrintRepository(apiService, userSessionManager, apiHelper, currentBabyManager, babyDao);
  }
}
