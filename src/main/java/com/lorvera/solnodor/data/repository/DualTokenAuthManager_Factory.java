/*
 * Supplies DualTokenAuthManager objects, each built from a UserSessionManager and an ApiHelper
 * held as providers. Because get() constructs a new manager every time, each interceptor that
 * TokenRefreshInterceptor_Factory builds from this provider gets its own manager unless something
 * in between caches it.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.Providers;



import com.lorvera.solnodor.data.remote.ApiHelper;

/**
 * Each get() resolves UserSessionManager, then ApiHelper, and returns a new DualTokenAuthManager.
 * TokenRefreshInterceptor_Factory takes a Provider of this type, which this class implements.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DualTokenAuthManager_Factory implements Factory<DualTokenAuthManager> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  // Stores the providers without calling them. Building a manager waits for get().
  public DualTokenAuthManager_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public DualTokenAuthManager get() {
    return newInstance(userSessionManagerProvider.get(), apiHelperProvider.get());
  }

  // Wraps both javax.inject.Provider arguments. The session manager comes first here, unlike the
  // ApiHelper-first order in SignedRequestInterceptor_Factory.
  public static DualTokenAuthManager_Factory create(
      javax.inject.Provider<UserSessionManager> userSessionManagerProvider,
      javax.inject.Provider<ApiHelper> apiHelperProvider) {
    return new DualTokenAuthManager_Factory(Providers.asDaggerProvider(userSessionManagerProvider), Providers.asDaggerProvider(apiHelperProvider));
  }

  public static DualTokenAuthManager_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ApiHelper> apiHelperProvider) {
    // Dagger providers pass through unchanged.
    return new DualTokenAuthManager_Factory(userSessionManagerProvider, apiHelperProvider);
  }

  public static DualTokenAuthManager newInstance(UserSessionManager userSessionManager,
      ApiHelper apiHelper) {
    // Argument order follows the DualTokenAuthManager constructor, with the session manager first.
    return new DualTokenAuthManager(userSessionManager, apiHelper);
  }
}
