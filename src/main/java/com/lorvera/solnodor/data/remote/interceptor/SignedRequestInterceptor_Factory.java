/*
 * Constructs SignedRequestInterceptor objects from an ApiHelper and a UserSessionManager, each
 * reached through its own stored provider. The two create overloads differ only in provider type.
 * The javax.inject overload adapts both arguments with Providers.asDaggerProvider, so the fields
 * always hold Dagger providers. get() resolves the providers and forwards to newInstance, which
 * can also be called directly when the dependencies are already at hand.
 */
package com.lorvera.solnodor.data.remote.interceptor;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.Providers;



import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.repository.UserSessionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SignedRequestInterceptor_Factory implements Factory<SignedRequestInterceptor> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public SignedRequestInterceptor_Factory(Provider<ApiHelper> apiHelperProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public SignedRequestInterceptor get() {
    // Java evaluates arguments left to right, so the ApiHelper is resolved before the
    // UserSessionManager on every call.
    return newInstance(apiHelperProvider.get(), userSessionManagerProvider.get());
  }

  public static SignedRequestInterceptor_Factory create(
      javax.inject.Provider<ApiHelper> apiHelperProvider,
      javax.inject.Provider<UserSessionManager> userSessionManagerProvider) {
    return new SignedRequestInterceptor_Factory(Providers.asDaggerProvider(apiHelperProvider), Providers.asDaggerProvider(userSessionManagerProvider));
  }

  public static SignedRequestInterceptor_Factory create(Provider<ApiHelper> apiHelperProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new SignedRequestInterceptor_Factory(apiHelperProvider, userSessionManagerProvider);
  }

  public static SignedRequestInterceptor newInstance(ApiHelper apiHelper,
      UserSessionManager userSessionManager) {
    return new SignedRequestInterceptor(apiHelper, userSessionManager);
  }
}
