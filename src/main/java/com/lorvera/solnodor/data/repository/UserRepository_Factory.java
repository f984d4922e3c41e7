package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

/**
 * Combines UserSessionManager, DualTokenAuthManager and MachineIdGenerator with ApiService and
 * ApiHelper; every get yields a new UserRepository.
 */
public final class UserRepository_Factory implements c_2<UserRepository> {
  private final c_2<ApiService> apiServiceProvider;

  private final c_2<ApiHelper> apiHelperProvider;

  private final c_2<UserSessionManager> userSessionManagerProvider;

  private final c_2<DualTokenAuthManager> dualTokenAuthManagerProvider;

  private final c_2<MachineIdGenerator> machineIdGeneratorProvider;

  public UserRepository_Factory(c_2<ApiService> apiServiceProvider,
      c_2<ApiHelper> apiHelperProvider, c_2<UserSessionManager> userSessionManagerProvider,
      c_2<DualTokenAuthManager> dualTokenAuthManagerProvider,
      c_2<MachineIdGenerator> machineIdGeneratorProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dualTokenAuthManagerProvider = dualTokenAuthManagerProvider;
    this.machineIdGeneratorProvider = machineIdGeneratorProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are read left to right; a throw from machineIdGeneratorProvider, the last, happens
    // after the other four have already been asked.
    return newInstance(apiServiceProvider.get(), apiHelperProvider.get(), userSessionManagerProvider.get(), dualTokenAuthManagerProvider.get(), machineIdGeneratorProvider.get());
  }

  public static UserRepository_Factory create(a_2 apiServiceProvider,
      a_2 apiHelperProvider, a_2 userSessionManagerProvider,
      a_2 dualTokenAuthManagerProvider, a_2 machineIdGeneratorProvider) {
    // Raw a_2 arguments must follow apiService, apiHelper, userSessionManager,
    // dualTokenAuthManager, machineIdGenerator; the compiler cannot check this order.
    return new UserRepository_Factory(Z2.b_2.u(apiServiceProvider), Z2.b_2.u(apiHelperProvider), Z2.b_2.u(userSessionManagerProvider), Z2.b_2.u(dualTokenAuthManagerProvider), Z2.b_2.u(machineIdGeneratorProvider));
  }

  public static UserRepository_Factory create(c_2<ApiService> apiServiceProvider,
      c_2<ApiHelper> apiHelperProvider, c_2<UserSessionManager> userSessionManagerProvider,
      c_2<DualTokenAuthManager> dualTokenAuthManagerProvider,
      c_2<MachineIdGenerator> machineIdGeneratorProvider) {
    return new UserRepository_Factory(apiServiceProvider, apiHelperProvider, userSessionManagerProvider, dualTokenAuthManagerProvider, machineIdGeneratorProvider);
  }

  /**
   * Builds from ready instances with no provider involved.
   */
  public static UserRepository newInstance(ApiService apiService, ApiHelper apiHelper,
      UserSessionManager userSessionManager, DualTokenAuthManager dualTokenAuthManager,
      MachineIdGenerator machineIdGenerator) {
    return new UserRepository(apiService, apiHelper, userSessionManager, dualTokenAuthManager, machineIdGenerator);
  }
}
