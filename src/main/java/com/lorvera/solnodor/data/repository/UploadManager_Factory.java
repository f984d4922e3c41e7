/*
 * Constructs UploadManager objects for dagger from providers of the Android Context, ApiService,
 * ApiHelper and UserSessionManager. The factory stores the providers and resolves them only in
 * get, which passes the four results in that order to newInstance. The raw create overload wraps
 * each provider with Providers.asDaggerProvider before reaching the same constructor.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import android.content.Context;

import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

public final class UploadManager_Factory implements Provider<UploadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public UploadManager_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public UploadManager get() {
    return newInstance(contextProvider.get(), apiServiceProvider.get(), apiHelperProvider.get(), userSessionManagerProvider.get());
  }

  public static UploadManager_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider apiServiceProvider, javax.inject.Provider apiHelperProvider,
      javax.inject.Provider userSessionManagerProvider) {
    // Order is context, apiService, apiHelper, userSessionManager; raw javax.inject.Provider arguments let a swap
    // compile.
    return new UploadManager_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(apiServiceProvider), dagger.internal.Providers.asDaggerProvider(apiHelperProvider), dagger.internal.Providers.asDaggerProvider(userSessionManagerProvider));
  }

  public static UploadManager_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new UploadManager_Factory(contextProvider, apiServiceProvider, apiHelperProvider, userSessionManagerProvider);
  }

  /**
   * This is a direct path to the UploadManager constructor for callers that already hold the four
   * objects; get uses it too.
   */
  public static UploadManager newInstance(Context context, ApiService apiService,
      ApiHelper apiHelper, UserSessionManager userSessionManager) {
    return new UploadManager(context, apiService, apiHelper, userSessionManager);
  }
}
