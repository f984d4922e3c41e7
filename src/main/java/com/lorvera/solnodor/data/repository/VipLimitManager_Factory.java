/*
 * Assembles VipLimitManager from four collaborators: the user session manager, the record DAO, the
 * current-baby manager and the user repository. get() asks each provider for a value in that order
 * and hands all four to newInstance, which calls the constructor with the same argument order.
 * Each call yields a new manager. The four providers are set once in the constructor and never
 * change.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import com.lorvera.solnodor.data.local.dao.RecordDao;

public final class VipLimitManager_Factory implements Provider<VipLimitManager> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<CurrentBabyManager> currentBabyManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public VipLimitManager_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<RecordDao> recordDaoProvider, Provider<CurrentBabyManager> currentBabyManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.recordDaoProvider = recordDaoProvider;
    this.currentBabyManagerProvider = currentBabyManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VipLimitManager get() {
    // Provider lookups run left to right, so any provider that builds its value on demand is
    // triggered in this order. An exception from one lookup stops the ones after it.
    return newInstance(userSessionManagerProvider.get(), recordDaoProvider.get(), currentBabyManagerProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Converts every javax.inject provider with asDaggerProvider; the parameter order must match the
   * constructor's.
   */
  public static VipLimitManager_Factory create(javax.inject.Provider<UserSessionManager> userSessionManagerProvider,
      javax.inject.Provider<RecordDao> recordDaoProvider, javax.inject.Provider<CurrentBabyManager> currentBabyManagerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new VipLimitManager_Factory(dagger.internal.Providers.asDaggerProvider(userSessionManagerProvider), dagger.internal.Providers.asDaggerProvider(recordDaoProvider), dagger.internal.Providers.asDaggerProvider(currentBabyManagerProvider), dagger.internal.Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static VipLimitManager_Factory create(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<RecordDao> recordDaoProvider, Provider<CurrentBabyManager> currentBabyManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new VipLimitManager_Factory(userSessionManagerProvider, recordDaoProvider, currentBabyManagerProvider, userRepositoryProvider);
  }

  /**
   * Builds a manager without providers, for a caller that already holds all four objects.
   */
  public static VipLimitManager newInstance(UserSessionManager userSessionManager,
      RecordDao recordDao, CurrentBabyManager currentBabyManager, UserRepository userRepository) {
    return new VipLimitManager(userSessionManager, recordDao, currentBabyManager, userRepository);
  }
}
