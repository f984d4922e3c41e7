package com.lorvera.solnodor.data.repository;

import inject.Companion;

import helper.ColumnHelper;

import entry.AudioEntryPoint;

import com.lorvera.solnodor.data.local.dao.BabyDao;
import com.lorvera.solnodor.data.local.dao.BigDayDao;
import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

/**
 * Builds BigDayRepository from five providers. Nothing is resolved until get(), and every get()
 * returns a new repository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BigDayRepository_Factory implements Companion<BigDayRepository> {
  private final Companion<BigDayDao> bigDayDaoProvider;

  private final Companion<BabyDao> babyDaoProvider;

  private final Companion<ApiService> apiServiceProvider;

  private final Companion<ApiHelper> apiHelperProvider;

  private final Companion<UserSessionManager> userSessionManagerProvider;

  public BigDayRepository_Factory(Companion<BigDayDao> bigDayDaoProvider,
      Companion<BabyDao> babyDaoProvider, Companion<ApiService> apiServiceProvider,
      Companion<ApiHelper> apiHelperProvider,
      Companion<UserSessionManager> userSessionManagerProvider) {
    this.bigDayDaoProvider = bigDayDaoProvider;
    this.babyDaoProvider = babyDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public BigDayRepository get() {
    // Providers are read left to right in constructor order, so BigDayDao is resolved first and
    // UserSessionManager last.
    return newInstance(bigDayDaoProvider.get(), babyDaoProvider.get(), apiServiceProvider.get(), apiHelperProvider.get(), userSessionManagerProvider.get());
  }

  public static BigDayRepository_Factory create(AudioEntryPoint<BigDayDao> bigDayDaoProvider,
      AudioEntryPoint<BabyDao> babyDaoProvider,
      AudioEntryPoint<ApiService> apiServiceProvider, AudioEntryPoint<ApiHelper> apiHelperProvider,
      AudioEntryPoint<UserSessionManager> userSessionManagerProvider) {
    // Each AudioEntryPoint is wrapped by ColumnHelper.wrap before it is stored. The order must
    // follow the constructor parameters.
    return new BigDayRepository_Factory(ColumnHelper.wrap(bigDayDaoProvider), ColumnHelper.wrap(babyDaoProvider), ColumnHelper.wrap(apiServiceProvider), ColumnHelper.wrap(apiHelperProvider), ColumnHelper.wrap(userSessionManagerProvider));
  }

  // Companion providers are stored as given, without wrapping.
  public static BigDayRepository_Factory create(Companion<BigDayDao> bigDayDaoProvider,
      Companion<BabyDao> babyDaoProvider, Companion<ApiService> apiServiceProvider,
      Companion<ApiHelper> apiHelperProvider,
      Companion<UserSessionManager> userSessionManagerProvider) {
    return new BigDayRepository_Factory(bigDayDaoProvider, babyDaoProvider, apiServiceProvider, apiHelperProvider, userSessionManagerProvider);
  }

  // Takes ready instances and bypasses the providers. Argument order matches the BigDayRepository
  // constructor.
  public static BigDayRepository newInstance(BigDayDao bigDayDao, BabyDao babyDao,
      ApiService apiService, ApiHelper apiHelper, UserSessionManager userSessionManager) {
    return new BigDayRepository(bigDayDao, babyDao, apiService, apiHelper, userSessionManager);
  }
}
