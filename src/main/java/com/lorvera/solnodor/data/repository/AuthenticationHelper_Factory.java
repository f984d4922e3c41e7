package com.lorvera.solnodor.data.repository;

import inject.Companion;

import helper.ColumnHelper;

import entry.AudioEntryPoint;

import com.lorvera.solnodor.data.remote.ApiHelper;

/**
 * Each get() resolves ApiHelper afresh and returns a new AuthenticationHelper. The factory keeps
 * no built instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AuthenticationHelper_Factory implements Companion<AuthenticationHelper> {
  private final Companion<ApiHelper> apiHelperProvider;

  public AuthenticationHelper_Factory(Companion<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public AuthenticationHelper get() {
    return newInstance(apiHelperProvider.get());
  }

  // AudioEntryPoint form of create. The provider is wrapped by ColumnHelper.wrap before it is
  // stored.
  public static AuthenticationHelper_Factory create(AudioEntryPoint<ApiHelper> apiHelperProvider) {
    return new AuthenticationHelper_Factory(ColumnHelper.wrap(apiHelperProvider));
  }

  public static AuthenticationHelper_Factory create(Companion<ApiHelper> apiHelperProvider) {
    return new AuthenticationHelper_Factory(apiHelperProvider);
  }

  public static AuthenticationHelper newInstance(ApiHelper apiHelper) {
    return new AuthenticationHelper(apiHelper);
  }
}
