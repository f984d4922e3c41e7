/*
 * Builds UserRepository objects for dagger from five providers: ApiService, ApiHelper,
 * UserSessionManager, DualTokenAuthManager and MachineIdGenerator. The providers are stored in
 * final fields and resolved only inside get, which passes the results in that order to
 * newInstance. The typed create overload forwards its providers directly; the raw one wraps each
 * with Providers.asDaggerProvider first.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

public final class UserRepository_Factory implements Provider<UserRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<DualTokenAuthManager> dualTokenAuthManagerProvider;

  private final Provider<MachineIdGenerator> machineIdGeneratorProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves none of the
   * dependencies.
   */
  public UserRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DualTokenAuthManager> dualTokenAuthManagerProvider,
      Provider<MachineIdGenerator> machineIdGeneratorProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dualTokenAuthManagerProvider = dualTokenAuthManagerProvider;
    this.machineIdGeneratorProvider = machineIdGeneratorProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(apiServiceProvider.get(), apiHelperProvider.get(), userSessionManagerProvider.get(), dualTokenAuthManagerProvider.get(), machineIdGeneratorProvider.get());
  }

  public static UserRepository_Factory create(javax.inject.Provider apiServiceProvider,
      javax.inject.Provider apiHelperProvider, javax.inject.Provider userSessionManagerProvider,
      javax.inject.Provider dualTokenAuthManagerProvider, javax.inject.Provider machineIdGeneratorProvider) {
    // Raw javax.inject.Provider arguments must follow apiService, apiHelper, userSessionManager,
    // dualTokenAuthManager, machineIdGenerator; the compiler cannot check this order.
    return new UserRepository_Factory(dagger.internal.Providers.asDaggerProvider(apiServiceProvider), dagger.internal.Providers.asDaggerProvider(apiHelperProvider), dagger.internal.Providers.asDaggerProvider(userSessionManagerProvider), dagger.internal.Providers.asDaggerProvider(dualTokenAuthManagerProvider), dagger.internal.Providers.asDaggerProvider(machineIdGeneratorProvider));
  }

  /**
   * With typed parameters, a swapped pair such as the ApiService and ApiHelper providers fails to
   * compile, unlike with the raw overload.
   */
  public static UserRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DualTokenAuthManager> dualTokenAuthManagerProvider,
      Provider<MachineIdGenerator> machineIdGeneratorProvider) {
    return new UserRepository_Factory(apiServiceProvider, apiHelperProvider, userSessionManagerProvider, dualTokenAuthManagerProvider, machineIdGeneratorProvider);
  }

  /**
   * Calls the UserRepository constructor with ready objects; get delegates here.
   */
  public static UserRepository newInstance(ApiService apiService, ApiHelper apiHelper,
      UserSessionManager userSessionManager, DualTokenAuthManager dualTokenAuthManager,
      MachineIdGenerator machineIdGenerator) {
    return new UserRepository(apiService, apiHelper, userSessionManager, dualTokenAuthManager, machineIdGenerator);
  }
}
