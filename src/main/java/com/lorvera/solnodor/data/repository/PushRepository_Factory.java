package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import android.content.Context;

import com.lorvera.solnodor.data.remote.ApiService;

/**
 * The Context comes from its provider on each get, not once at factory creation, alongside
 * ApiService and UserSessionManager.
 */
public final class PushRepository_Factory implements c_2<PushRepository> {
  private final c_2<Context> contextProvider;

  private final c_2<ApiService> apiServiceProvider;

  private final c_2<UserSessionManager> userSessionManagerProvider;

  public PushRepository_Factory(c_2<Context> contextProvider,
      c_2<ApiService> apiServiceProvider,
      c_2<UserSessionManager> userSessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public PushRepository get() {
    return newInstance(contextProvider.get(), apiServiceProvider.get(), userSessionManagerProvider.get());
  }

  public static PushRepository_Factory create(a_2 contextProvider,
      a_2 apiServiceProvider, a_2 userSessionManagerProvider) {
    // Order is context, apiService, userSessionManager; all three are raw a_2, so only this order
    // keeps get from failing with a ClassCastException.
    return new PushRepository_Factory(Z2.b_2.u(contextProvider), Z2.b_2.u(apiServiceProvider), Z2.b_2.u(userSessionManagerProvider));
  }

  public static PushRepository_Factory create(c_2<Context> contextProvider,
      c_2<ApiService> apiServiceProvider,
      c_2<UserSessionManager> userSessionManagerProvider) {
    return new PushRepository_Factory(contextProvider, apiServiceProvider, userSessionManagerProvider);
  }

  public static PushRepository newInstance(Context context, ApiService apiService,
      UserSessionManager userSessionManager) {
    return new PushRepository(context, apiService, userSessionManager);
  }
}
