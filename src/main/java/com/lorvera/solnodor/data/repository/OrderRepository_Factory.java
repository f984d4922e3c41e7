package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import com.lorvera.solnodor.data.local.dao.BabyDao;
import com.lorvera.solnodor.data.remote.ApiService;

public final class OrderRepository_Factory implements c_2<OrderRepository> {
  private final c_2<ApiService> apiServiceProvider;

  private final c_2<UserSessionManager> userSessionManagerProvider;

  private final c_2<CurrentBabyManager> currentBabyManagerProvider;

  private final c_2<BabyDao> babyDaoProvider;

  /**
   * Providers are stored as given and not called yet, so building the factory never touches
   * ApiService or BabyDao.
   */
  public OrderRepository_Factory(c_2<ApiService> apiServiceProvider,
      c_2<UserSessionManager> userSessionManagerProvider,
      c_2<CurrentBabyManager> currentBabyManagerProvider,
      c_2<BabyDao> babyDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.currentBabyManagerProvider = currentBabyManagerProvider;
    this.babyDaoProvider = babyDaoProvider;
  }

  @Override
  public OrderRepository get() {
    // A swapped provider is not caught at construction: the mismatch surfaces only here, as a
    // ClassCastException when a value is passed to newInstance.
    return newInstance(apiServiceProvider.get(), userSessionManagerProvider.get(), currentBabyManagerProvider.get(), babyDaoProvider.get());
  }

  public static OrderRepository_Factory create(a_2 apiServiceProvider,
      a_2 userSessionManagerProvider, a_2 currentBabyManagerProvider,
      a_2 babyDaoProvider) {
    // The four raw a_2 parameters must follow the order apiService, userSessionManager,
    // currentBabyManager, babyDao; the compiler cannot check it.
    return new OrderRepository_Factory(Z2.b_2.u(apiServiceProvider), Z2.b_2.u(userSessionManagerProvider), Z2.b_2.u(currentBabyManagerProvider), Z2.b_2.u(babyDaoProvider));
  }

  public static OrderRepository_Factory create(c_2<ApiService> apiServiceProvider,
      c_2<UserSessionManager> userSessionManagerProvider,
      c_2<CurrentBabyManager> currentBabyManagerProvider,
      c_2<BabyDao> babyDaoProvider) {
    return new OrderRepository_Factory(apiServiceProvider, userSessionManagerProvider, currentBabyManagerProvider, babyDaoProvider);
  }

  public static OrderRepository newInstance(ApiService apiService,
      UserSessionManager userSessionManager, CurrentBabyManager currentBabyManager,
      BabyDao babyDao) {
    return new OrderRepository(apiService, userSessionManager, currentBabyManager, babyDao);
  }
}
