/*
 * Constructs OrderRepository objects for dagger from four providers: ApiService,
 * UserSessionManager, CurrentBabyManager and BabyDao. The providers are stored at construction and
 * resolved only inside get, which passes the four results to newInstance in constructor order.
 * create has two overloads: a typed one, and a raw javax.inject.Provider one that wraps each
 * argument with Providers.asDaggerProvider before calling the same constructor.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import com.lorvera.solnodor.data.local.dao.BabyDao;
import com.lorvera.solnodor.data.remote.ApiService;

public final class OrderRepository_Factory implements Provider<OrderRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CurrentBabyManager> currentBabyManagerProvider;

  private final Provider<BabyDao> babyDaoProvider;

  public OrderRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CurrentBabyManager> currentBabyManagerProvider,
      Provider<BabyDao> babyDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.currentBabyManagerProvider = currentBabyManagerProvider;
    this.babyDaoProvider = babyDaoProvider;
  }

  @Override
  public OrderRepository get() {
    return newInstance(apiServiceProvider.get(), userSessionManagerProvider.get(), currentBabyManagerProvider.get(), babyDaoProvider.get());
  }

  public static OrderRepository_Factory create(javax.inject.Provider apiServiceProvider,
      javax.inject.Provider userSessionManagerProvider, javax.inject.Provider currentBabyManagerProvider,
      javax.inject.Provider babyDaoProvider) {
    // The four raw javax.inject.Provider parameters must follow the order apiService, userSessionManager,
    // currentBabyManager, babyDao; the compiler cannot check it.
    return new OrderRepository_Factory(dagger.internal.Providers.asDaggerProvider(apiServiceProvider), dagger.internal.Providers.asDaggerProvider(userSessionManagerProvider), dagger.internal.Providers.asDaggerProvider(currentBabyManagerProvider), dagger.internal.Providers.asDaggerProvider(babyDaoProvider));
  }

  /**
   * Every parameter here has a distinct type argument, so a swapped argument, such as the BabyDao
   * provider in the ApiService slot, is rejected at compile time, unlike with the raw overload
   * above.
   */
  public static OrderRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CurrentBabyManager> currentBabyManagerProvider,
      Provider<BabyDao> babyDaoProvider) {
    return new OrderRepository_Factory(apiServiceProvider, userSessionManagerProvider, currentBabyManagerProvider, babyDaoProvider);
  }

  /**
   * Takes already-resolved objects and calls the OrderRepository constructor directly; get relies
   * on this method, so the argument order is defined only once.
   */
  public static OrderRepository newInstance(ApiService apiService,
      UserSessionManager userSessionManager, CurrentBabyManager currentBabyManager,
      BabyDao babyDao) {
    return new OrderRepository(apiService, userSessionManager, currentBabyManager, babyDao);
  }
}
