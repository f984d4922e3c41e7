package com.lorvera.solnodor.data.remote.interceptor;

import inject.Companion;

import helper.ColumnHelper;

import entry.AudioEntryPoint;

import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.repository.UserSessionManager;

/**
 * Supplies a new SignedRequestInterceptor on each get(), resolving ApiHelper and
 * UserSessionManager from their providers each time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SignedRequestInterceptor_Factory implements Companion<SignedRequestInterceptor> {
  private final Companion<ApiHelper> apiHelperProvider;

  private final Companion<UserSessionManager> userSessionManagerProvider;

  public SignedRequestInterceptor_Factory(Companion<ApiHelper> apiHelperProvider,
      Companion<UserSessionManager> userSessionManagerProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public SignedRequestInterceptor get() {
    // Java evaluates arguments left to right, so ApiHelper is resolved before UserSessionManager.
    // Keep this order aligned with the constructor parameters.
    return newInstance(apiHelperProvider.get(), userSessionManagerProvider.get());
  }

  public static SignedRequestInterceptor_Factory create(
      AudioEntryPoint<ApiHelper> apiHelperProvider,
      AudioEntryPoint<UserSessionManager> userSessionManagerProvider) {
    return new SignedRequestInterceptor_Factory(ColumnHelper.wrap(apiHelperProvider), ColumnHelper.wrap(userSessionManagerProvider));
  }

  public static SignedRequestInterceptor_Factory create(Companion<ApiHelper> apiHelperProvider,
      Companion<UserSessionManager> userSessionManagerProvider) {
    return new SignedRequestInterceptor_Factory(apiHelperProvider, userSessionManagerProvider);
  }

  // Builds directly from ready instances and skips the providers. Argument order must match the
  // SignedRequestInterceptor constructor.
  public static SignedRequestInterceptor newInstance(ApiHelper apiHelper,
      UserSessionManager userSessionManager) {
    return new SignedRequestInterceptor(apiHelper, userSessionManager);
  }
}
