package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import android.content.Context;

import com.lorvera.solnodor.data.local.AppDatabase;

/**
 * Builds a new UserSessionManager on every get(), so two calls give two distinct managers that
 * share whatever context and database the providers hand out.
 */
public final class UserSessionManager_Factory implements c_2<UserSessionManager> {
  private final c_2<Context> contextProvider;

  private final c_2<AppDatabase> databaseProvider;

  public UserSessionManager_Factory(c_2<Context> contextProvider,
      c_2<AppDatabase> databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserSessionManager get() {
    // Both providers are read only when get() runs, not when the factory is constructed.
    return newInstance(contextProvider.get(), databaseProvider.get());
  }

  public static UserSessionManager_Factory create(a_2<Context> contextProvider,
      a_2<AppDatabase> databaseProvider) {
    return new UserSessionManager_Factory(Z2.b_2.u(contextProvider), Z2.b_2.u(databaseProvider));
  }

  public static UserSessionManager_Factory create(c_2<Context> contextProvider,
      c_2<AppDatabase> databaseProvider) {
    return new UserSessionManager_Factory(contextProvider, databaseProvider);
  }

  /**
   * Argument order must match the UserSessionManager constructor: context first, then database.
   */
  public static UserSessionManager newInstance(Context context, AppDatabase database) {
    return new UserSessionManager(context, database);
  }
}
