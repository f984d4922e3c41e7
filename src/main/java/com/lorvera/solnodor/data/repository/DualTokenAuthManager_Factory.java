package com.lorvera.solnodor.data.repository;

import inject.Companion;

import helper.ColumnHelper;

import entry.AudioEntryPoint;

import com.lorvera.solnodor.data.remote.ApiHelper;

/**
 * Each get() resolves UserSessionManager, then ApiHelper, and returns a new DualTokenAuthManager.
 * TokenRefreshInterceptor_Factory takes a Companion of this type, which this class implements.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DualTokenAuthManager_Factory implements Companion<DualTokenAuthManager> {
  private final Companion<UserSessionManager> userSessionManagerProvider;

  private final Companion<ApiHelper> apiHelperProvider;

  public DualTokenAuthManager_Factory(Companion<UserSessionManager> userSessionManagerProvider,
      Companion<ApiHelper> apiHelperProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public DualTokenAuthManager get() {
    return newInstance(userSessionManagerProvider.get(), apiHelperProvider.get());
  }

  // Wraps both AudioEntryPoint arguments. The session manager comes first here, unlike the
  // ApiHelper-first order in SignedRequestInterceptor_Factory.
  public static DualTokenAuthManager_Factory create(
      AudioEntryPoint<UserSessionManager> userSessionManagerProvider,
      AudioEntryPoint<ApiHelper> apiHelperProvider) {
    return new DualTokenAuthManager_Factory(ColumnHelper.wrap(userSessionManagerProvider), ColumnHelper.wrap(apiHelperProvider));
  }

  public static DualTokenAuthManager_Factory create(
      Companion<UserSessionManager> userSessionManagerProvider,
      Companion<ApiHelper> apiHelperProvider) {
    return new DualTokenAuthManager_Factory(userSessionManagerProvider, apiHelperProvider);
  }

  public static DualTokenAuthManager newInstance(UserSessionManager userSessionManager,
      ApiHelper apiHelper) {
    return new DualTokenAuthManager(userSessionManager, apiHelper);
  }
}
