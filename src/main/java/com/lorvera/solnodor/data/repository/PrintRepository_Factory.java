/*
 * Builds PrintRepository objects for dagger from five providers: ApiService, UserSessionManager,
 * ApiHelper, CurrentBabyManager and BabyDao. Construction only stores the providers; get resolves
 * all five each time it runs and passes them to newInstance, so each get returns a fresh
 * PrintRepository. Both create overloads end at the same constructor, the raw
 * javax.inject.Provider one after wrapping each argument with Providers.asDaggerProvider.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import com.lorvera.solnodor.data.local.dao.BabyDao;
import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

public final class PrintRepository_Factory implements Provider<PrintRepository> {
  /**
   * The five provider fields are final and assigned once in the constructor, so a factory instance
   * always draws from the same providers.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<CurrentBabyManager> currentBabyManagerProvider;

  private final Provider<BabyDao> babyDaoProvider;

  public PrintRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<CurrentBabyManager> currentBabyManagerProvider,
      Provider<BabyDao> babyDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.currentBabyManagerProvider = currentBabyManagerProvider;
    this.babyDaoProvider = babyDaoProvider;
  }

  @Override
  public PrintRepository get() {
    return newInstance(apiServiceProvider.get(), userSessionManagerProvider.get(), apiHelperProvider.get(), currentBabyManagerProvider.get(), babyDaoProvider.get());
  }

  public static PrintRepository_Factory create(javax.inject.Provider apiServiceProvider,
      javax.inject.Provider userSessionManagerProvider, javax.inject.Provider apiHelperProvider,
      javax.inject.Provider currentBabyManagerProvider, javax.inject.Provider babyDaoProvider) {
    // Raw javax.inject.Provider arguments give no type check, so a misplaced one shows up later as a
    // ClassCastException in get rather than here.
    return new PrintRepository_Factory(dagger.internal.Providers.asDaggerProvider(apiServiceProvider), dagger.internal.Providers.asDaggerProvider(userSessionManagerProvider), dagger.internal.Providers.asDaggerProvider(apiHelperProvider), dagger.internal.Providers.asDaggerProvider(currentBabyManagerProvider), dagger.internal.Providers.asDaggerProvider(babyDaoProvider));
  }

  public static PrintRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<CurrentBabyManager> currentBabyManagerProvider,
      Provider<BabyDao> babyDaoProvider) {
    return new PrintRepository_Factory(apiServiceProvider, userSessionManagerProvider, apiHelperProvider, currentBabyManagerProvider, babyDaoProvider);
  }

  /**
   * Callers with ready objects can build a PrintRepository here without any provider; the
   * factory's get ends up here as well.
   */
  public static PrintRepository newInstance(ApiService apiService,
      UserSessionManager userSessionManager, ApiHelper apiHelper,
      CurrentBabyManager currentBabyManager, BabyDao babyDao) {
    return new PrintRepository(apiService, userSessionManager, apiHelper, currentBabyManager, babyDao);
  }
}
