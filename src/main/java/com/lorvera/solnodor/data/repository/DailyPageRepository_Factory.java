/*
 * Builds DailyPageRepository objects from six collaborators: ApiService, ApiHelper,
 * UserSessionManager, CurrentBabyManager, AuthenticationHelper and BabyRepository. Each is stored
 * as a provider and resolved only when get() runs, in the order listed, after which newInstance
 * calls the repository constructor. BabyRepository_Factory shows that a BabyRepository itself
 * takes a CurrentBabyManager and an AuthenticationHelper. Both kinds of object can therefore reach
 * this repository twice, directly and through the BabyRepository. Whether those are shared or
 * separate instances depends on the providers.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.Providers;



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
public final class DailyPageRepository_Factory implements Factory<DailyPageRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CurrentBabyManager> currentBabyManagerProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  // This is the last provider resolved in get().
  private final Provider<BabyRepository> babyRepositoryProvider;

  // The constructor only assigns. No provider runs until get(), so the factory can exist before
  // any dependency is resolved.
  public DailyPageRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CurrentBabyManager> currentBabyManagerProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<BabyRepository> babyRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.currentBabyManagerProvider = currentBabyManagerProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.babyRepositoryProvider = babyRepositoryProvider;
  }

  @Override
  public DailyPageRepository get() {
    // Left-to-right evaluation resolves apiServiceProvider first and babyRepositoryProvider last.
    // A BabyRepository resolved from BabyRepository_Factory would in turn query its own eight
    // providers.
    return newInstance(apiServiceProvider.get(), apiHelperProvider.get(), userSessionManagerProvider.get(), currentBabyManagerProvider.get(), authenticationHelperProvider.get(), babyRepositoryProvider.get());
  }

  public static DailyPageRepository_Factory create(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<ApiHelper> apiHelperProvider,
      javax.inject.Provider<UserSessionManager> userSessionManagerProvider,
      javax.inject.Provider<CurrentBabyManager> currentBabyManagerProvider,
      javax.inject.Provider<AuthenticationHelper> authenticationHelperProvider,
      javax.inject.Provider<BabyRepository> babyRepositoryProvider) {
    // Each of the six javax.inject.Provider arguments is wrapped separately. The order must match the
    // constructor, but every type differs, so a swap fails to compile.
    return new DailyPageRepository_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(apiHelperProvider), Providers.asDaggerProvider(userSessionManagerProvider), Providers.asDaggerProvider(currentBabyManagerProvider), Providers.asDaggerProvider(authenticationHelperProvider), Providers.asDaggerProvider(babyRepositoryProvider));
  }

  public static DailyPageRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CurrentBabyManager> currentBabyManagerProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<BabyRepository> babyRepositoryProvider) {
    // Stores the six Dagger providers unchanged, in constructor order.
    return new DailyPageRepository_Factory(apiServiceProvider, apiHelperProvider, userSessionManagerProvider, currentBabyManagerProvider, authenticationHelperProvider, babyRepositoryProvider);
  }

  public static DailyPageRepository newInstance(ApiService apiService, ApiHelper apiHelper,
      UserSessionManager userSessionManager, CurrentBabyManager currentBabyManager,
      AuthenticationHelper authenticationHelper, BabyRepository babyRepository) {
    // Direct construction path. The argument order must match the DailyPageRepository constructor.
    return new DailyPageRepository(apiService, apiHelper, userSessionManager, currentBabyManager, authenticationHelper, babyRepository);
  }
}
