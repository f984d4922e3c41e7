package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import android.content.Context;

import com.lorvera.solnodor.data.remote.ApiHelper;
import com.lorvera.solnodor.data.remote.ApiService;

/**
 * Each get asks the four providers in order and returns a new UploadManager, never a cached one.
 */
public final class UploadManager_Factory implements c_2<UploadManager> {
  private final c_2<Context> contextProvider;

  private final c_2<ApiService> apiServiceProvider;

  private final c_2<ApiHelper> apiHelperProvider;

  private final c_2<UserSessionManager> userSessionManagerProvider;

  public UploadManager_Factory(c_2<Context> contextProvider,
      c_2<ApiService> apiServiceProvider, c_2<ApiHelper> apiHelperProvider,
      c_2<UserSessionManager> userSessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public UploadManager get() {
    // A null provider, or one yielding the wrong type, fails here rather than at factory creation:
    // with a NullPointerException or a ClassCastException respectively.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), apiHelperProvider.get(), userSessionManagerProvider.get());
  }

  public static UploadManager_Factory create(a_2 contextProvider,
      a_2 apiServiceProvider, a_2 apiHelperProvider,
      a_2 userSessionManagerProvider) {
    // Order is context, apiService, apiHelper, userSessionManager; raw a_2 arguments let a swap
    // compile.
    return new UploadManager_Factory(Z2.b_2.u(contextProvider), Z2.b_2.u(apiServiceProvider), Z2.b_2.u(apiHelperProvider), Z2.b_2.u(userSessionManagerProvider));
  }

  public static UploadManager_Factory create(c_2<Context> contextProvider,
      c_2<ApiService> apiServiceProvider, c_2<ApiHelper> apiHelperProvider,
      c_2<UserSessionManager> userSessionManagerProvider) {
    return new UploadManager_Factory(contextProvider, apiServiceProvider, apiHelperProvider, userSessionManagerProvider);
  }

  public static UploadManager newInstance(Context context, ApiService apiService,
      ApiHelper apiHelper, UserSessionManager userSessionManager) {
    return new UploadManager(context, apiService, apiHelper, userSessionManager);
  }
}
