/*
 * Builds BigDayRepository objects from a BigDayDao, a BabyDao, an ApiService, an ApiHelper and a
 * UserSessionManager. The constructor only stores the five providers. get() resolves them in that
 * order and passes the results to newInstance, which constructs the repository. Both create
 * overloads lead to the same constructor, the javax.inject one after adapting each argument with
 * Providers.asDaggerProvider.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.Providers;



import com.lorvera.solnodor.data.local.dao.BabyDao;
import com.lorvera.solnodor.data.local.dao.BigDayDao;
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
public final class BigDayRepository_Factory implements Factory<BigDayRepository> {
  // Resolved first in get(). The field holds no DAO itself, only the means to obtain one.
  private final Provider<BigDayDao> bigDayDaoProvider;

  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  // The two DAO providers sit side by side but have distinct type arguments, so the compiler
  // rejects a swapped bigDayDao and babyDao.
  public BigDayRepository_Factory(Provider<BigDayDao> bigDayDaoProvider,
      Provider<BabyDao> babyDaoProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.bigDayDaoProvider = bigDayDaoProvider;
    this.babyDaoProvider = babyDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public BigDayRepository get() {
    // Every call resolves all five providers again and returns a new repository. A provider that
    // throws stops the call before construction.
    return newInstance(bigDayDaoProvider.get(), babyDaoProvider.get(), apiServiceProvider.get(), apiHelperProvider.get(), userSessionManagerProvider.get());
  }

  public static BigDayRepository_Factory create(javax.inject.Provider<BigDayDao> bigDayDaoProvider,
      javax.inject.Provider<BabyDao> babyDaoProvider,
      javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<ApiHelper> apiHelperProvider,
      javax.inject.Provider<UserSessionManager> userSessionManagerProvider) {
    // Each javax.inject.Provider is wrapped by ColumnHelper.wrap before it is stored. The order must
    // follow the constructor parameters.
    return new BigDayRepository_Factory(Providers.asDaggerProvider(bigDayDaoProvider), Providers.asDaggerProvider(babyDaoProvider), Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(apiHelperProvider), Providers.asDaggerProvider(userSessionManagerProvider));
  }

  // Dagger providers are stored unchanged.
  public static BigDayRepository_Factory create(Provider<BigDayDao> bigDayDaoProvider,
      Provider<BabyDao> babyDaoProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new BigDayRepository_Factory(bigDayDaoProvider, babyDaoProvider, apiServiceProvider, apiHelperProvider, userSessionManagerProvider);
  }

  public static BigDayRepository newInstance(BigDayDao bigDayDao, BabyDao babyDao,
      ApiService apiService, ApiHelper apiHelper, UserSessionManager userSessionManager) {
    // Argument order follows the BigDayRepository constructor, with the BigDayDao before the
    // BabyDao.
    return new BigDayRepository(bigDayDao, babyDao, apiService, apiHelper, userSessionManager);
  }
}
