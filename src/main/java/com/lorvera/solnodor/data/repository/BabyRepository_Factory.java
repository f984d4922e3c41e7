/*
 * Assembles BabyRepository objects from eight collaborators: two DAOs, the remote ApiService and
 * ApiHelper, and the session, sync, authentication and current-baby managers. Each collaborator is
 * held as its own provider, set once in the constructor and read on every get(). get() resolves
 * all eight in constructor order and forwards them to newInstance, which calls the BabyRepository
 * constructor. Both create overloads feed the same constructor, and only the javax.inject overload
 * adapts its arguments.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.Providers;



import com.lorvera.solnodor.data.local.dao.BabyDao;
import com.lorvera.solnodor.data.local.dao.RecordDao;
import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BabyRepository_Factory implements Factory<BabyRepository> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<CurrentBabyManager> currentBabyManagerProvider;

  // This parameter order fixes the order of the fields, the get() call and newInstance. All four
  // lists must stay aligned when a dependency is added or removed.
  public BabyRepository_Factory(Provider<BabyDao> babyDaoProvider,
      Provider<RecordDao> recordDaoProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<CurrentBabyManager> currentBabyManagerProvider) {
    // These lines only assign; no provider is invoked here, so creating the factory resolves
    // nothing.
    this.babyDaoProvider = babyDaoProvider;
    this.recordDaoProvider = recordDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.currentBabyManagerProvider = currentBabyManagerProvider;
  }

  @Override
  public BabyRepository get() {
    // Arguments are evaluated left to right, so babyDaoProvider is queried first and
    // currentBabyManagerProvider last. If any provider throws, the later ones are not called and
    // no repository is built.
    return newInstance(babyDaoProvider.get(), recordDaoProvider.get(), apiServiceProvider.get(), apiHelperProvider.get(), userSessionManagerProvider.get(), syncManagerProvider.get(), authenticationHelperProvider.get(), currentBabyManagerProvider.get());
  }

  public static BabyRepository_Factory create(javax.inject.Provider<BabyDao> babyDaoProvider,
      javax.inject.Provider<RecordDao> recordDaoProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<ApiHelper> apiHelperProvider,
      javax.inject.Provider<UserSessionManager> userSessionManagerProvider,
      javax.inject.Provider<SyncManager> syncManagerProvider,
      javax.inject.Provider<AuthenticationHelper> authenticationHelperProvider,
      javax.inject.Provider<CurrentBabyManager> currentBabyManagerProvider) {
    // Each of the eight javax.inject.Provider arguments is wrapped on its own. The order here must match
    // the constructor parameters exactly.
    return new BabyRepository_Factory(Providers.asDaggerProvider(babyDaoProvider), Providers.asDaggerProvider(recordDaoProvider), Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(apiHelperProvider), Providers.asDaggerProvider(userSessionManagerProvider), Providers.asDaggerProvider(syncManagerProvider), Providers.asDaggerProvider(authenticationHelperProvider), Providers.asDaggerProvider(currentBabyManagerProvider));
  }

  // Stores the Dagger providers directly, with no adaptation or null check in this class.
  public static BabyRepository_Factory create(Provider<BabyDao> babyDaoProvider,
      Provider<RecordDao> recordDaoProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<CurrentBabyManager> currentBabyManagerProvider) {
    return new BabyRepository_Factory(babyDaoProvider, recordDaoProvider, apiServiceProvider, apiHelperProvider, userSessionManagerProvider, syncManagerProvider, authenticationHelperProvider, currentBabyManagerProvider);
  }

  public static BabyRepository newInstance(BabyDao babyDao, RecordDao recordDao,
      ApiService apiService, ApiHelper apiHelper, UserSessionManager userSessionManager,
      SyncManager syncManager, AuthenticationHelper authenticationHelper,
      CurrentBabyManager currentBabyManager) {
    // Lets a caller that already holds all eight dependencies build a repository without
    // providers, passing them in the same order as the constructor.
    return new BabyRepository(babyDao, recordDao, apiService, apiHelper, userSessionManager, syncManager, authenticationHelper, currentBabyManager);
  }
}
