package com.lorvera.solnodor.data.repository;

import inject.Companion;

import helper.ColumnHelper;

import entry.AudioEntryPoint;

import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

/**
 * Builds DailyPageRepository from six providers, one of them BabyRepository, which itself takes a
 * CurrentBabyManager. No provider is read until get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DailyPageRepository_Factory implements Companion<DailyPageRepository> {
  private final Companion<ApiService> apiServiceProvider;

  private final Companion<ApiHelper> apiHelperProvider;

  private final Companion<UserSessionManager> userSessionManagerProvider;

  private final Companion<CurrentBabyManager> currentBabyManagerProvider;

  private final Companion<AuthenticationHelper> authenticationHelperProvider;

  private final Companion<BabyRepository> babyRepositoryProvider;

  // Stores the providers only. No dependency is created during construction.
  public DailyPageRepository_Factory(Companion<ApiService> apiServiceProvider,
      Companion<ApiHelper> apiHelperProvider,
      Companion<UserSessionManager> userSessionManagerProvider,
      Companion<CurrentBabyManager> currentBabyManagerProvider,
      Companion<AuthenticationHelper> authenticationHelperProvider,
      Companion<BabyRepository> babyRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.currentBabyManagerProvider = currentBabyManagerProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.babyRepositoryProvider = babyRepositoryProvider;
  }

  @Override
  public DailyPageRepository get() {
    // Resolution runs left to right: ApiService, ApiHelper, UserSessionManager,
    // CurrentBabyManager, AuthenticationHelper, then BabyRepository. Each call returns a new
    // repository.
    return newInstance(apiServiceProvider.get(), apiHelperProvider.get(), userSessionManagerProvider.get(), currentBabyManagerProvider.get(), authenticationHelperProvider.get(), babyRepositoryProvider.get());
  }

  public static DailyPageRepository_Factory create(AudioEntryPoint<ApiService> apiServiceProvider,
      AudioEntryPoint<ApiHelper> apiHelperProvider,
      AudioEntryPoint<UserSessionManager> userSessionManagerProvider,
      AudioEntryPoint<CurrentBabyManager> currentBabyManagerProvider,
      AudioEntryPoint<AuthenticationHelper> authenticationHelperProvider,
      AudioEntryPoint<BabyRepository> babyRepositoryProvider) {
    // Each of the six AudioEntryPoint arguments is wrapped separately. The order must match the
    // constructor, but every type differs, so a swap fails to compile.
    return new DailyPageRepository_Factory(ColumnHelper.wrap(apiServiceProvider), ColumnHelper.wrap(apiHelperProvider), ColumnHelper.wrap(userSessionManagerProvider), ColumnHelper.wrap(currentBabyManagerProvider), ColumnHelper.wrap(authenticationHelperProvider), ColumnHelper.wrap(babyRepositoryProvider));
  }

  public static DailyPageRepository_Factory create(Companion<ApiService> apiServiceProvider,
      Companion<ApiHelper> apiHelperProvider,
      Companion<UserSessionManager> userSessionManagerProvider,
      Companion<CurrentBabyManager> currentBabyManagerProvider,
      Companion<AuthenticationHelper> authenticationHelperProvider,
      Companion<BabyRepository> babyRepositoryProvider) {
    // Companion providers are stored as passed, without wrapping.
    return new DailyPageRepository_Factory(apiServiceProvider, apiHelperProvider, userSessionManagerProvider, currentBabyManagerProvider, authenticationHelperProvider, babyRepositoryProvider);
  }

  // Constructs directly from built instances and bypasses every provider. Use this when all six
  // dependencies already exist.
  public static DailyPageRepository newInstance(ApiService apiService, ApiHelper apiHelper,
      UserSessionManager userSessionManager, CurrentBabyManager currentBabyManager,
      AuthenticationHelper authenticationHelper, BabyRepository babyRepository) {
    return new DailyPageRepository(apiService, apiHelper, userSessionManager, currentBabyManager, authenticationHelper, babyRepository);
  }
}
