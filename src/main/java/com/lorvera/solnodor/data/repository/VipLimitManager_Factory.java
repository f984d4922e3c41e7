package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import com.lorvera.solnodor.data.local.dao.RecordDao;

/**
 * Each get() reads all four providers and builds a new VipLimitManager; no instance is kept
 * between calls.
 */
public final class VipLimitManager_Factory implements c_2<VipLimitManager> {
  private final c_2<UserSessionManager> userSessionManagerProvider;

  private final c_2<RecordDao> recordDaoProvider;

  private final c_2<CurrentBabyManager> currentBabyManagerProvider;

  private final c_2<UserRepository> userRepositoryProvider;

  public VipLimitManager_Factory(c_2<UserSessionManager> userSessionManagerProvider,
      c_2<RecordDao> recordDaoProvider, c_2<CurrentBabyManager> currentBabyManagerProvider,
      c_2<UserRepository> userRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.recordDaoProvider = recordDaoProvider;
    this.currentBabyManagerProvider = currentBabyManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VipLimitManager get() {
    // Provider get() calls run left to right in constructor parameter order. If one throws, the
    // later providers are not read and no manager is built.
    return newInstance(userSessionManagerProvider.get(), recordDaoProvider.get(), currentBabyManagerProvider.get(), userRepositoryProvider.get());
  }

  public static VipLimitManager_Factory create(a_2<UserSessionManager> userSessionManagerProvider,
      a_2<RecordDao> recordDaoProvider, a_2<CurrentBabyManager> currentBabyManagerProvider,
      a_2<UserRepository> userRepositoryProvider) {
    // Every provider is passed through Z2.b_2.u; the result behaves like a factory built by the
    // overload below.
    return new VipLimitManager_Factory(Z2.b_2.u(userSessionManagerProvider), Z2.b_2.u(recordDaoProvider), Z2.b_2.u(currentBabyManagerProvider), Z2.b_2.u(userRepositoryProvider));
  }

  public static VipLimitManager_Factory create(c_2<UserSessionManager> userSessionManagerProvider,
      c_2<RecordDao> recordDaoProvider, c_2<CurrentBabyManager> currentBabyManagerProvider,
      c_2<UserRepository> userRepositoryProvider) {
    return new VipLimitManager_Factory(userSessionManagerProvider, recordDaoProvider, currentBabyManagerProvider, userRepositoryProvider);
  }

  /**
   * Order must match VipLimitManager's constructor; all four types differ, so a swap fails to
   * compile rather than miswiring.
   */
  public static VipLimitManager newInstance(UserSessionManager userSessionManager,
      RecordDao recordDao, CurrentBabyManager currentBabyManager, UserRepository userRepository) {
    return new VipLimitManager(userSessionManager, recordDao, currentBabyManager, userRepository);
  }
}
