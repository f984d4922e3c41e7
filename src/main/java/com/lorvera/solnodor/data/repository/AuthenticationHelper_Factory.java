/*
 * Creates AuthenticationHelper objects wired to an ApiHelper. The constructor keeps the provider
 * without calling it, so the ApiHelper is resolved only when get() runs. Each get() returns a new
 * helper from newInstance.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.Providers;



import com.lorvera.solnodor.data.remote.ApiHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AuthenticationHelper_Factory implements Factory<AuthenticationHelper> {
  private final Provider<ApiHelper> apiHelperProvider;

  public AuthenticationHelper_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public AuthenticationHelper get() {
    // Nothing is cached. Two get() calls yield two helpers, and they share an ApiHelper only if
    // the provider returns the same one.
    return newInstance(apiHelperProvider.get());
  }

  // javax.inject.Provider form of create. The provider is wrapped by ColumnHelper.wrap before it is
  // stored.
  public static AuthenticationHelper_Factory create(javax.inject.Provider<ApiHelper> apiHelperProvider) {
    return new AuthenticationHelper_Factory(Providers.asDaggerProvider(apiHelperProvider));
  }

  public static AuthenticationHelper_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new AuthenticationHelper_Factory(apiHelperProvider);
  }

  public static AuthenticationHelper newInstance(ApiHelper apiHelper) {
    // Direct construction path for callers that already hold an ApiHelper. get() routes through
    // here too.
    return new AuthenticationHelper(apiHelper);
  }
}
