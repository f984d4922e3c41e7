/*
 * Builds UserSessionManager objects from a Context provider and an AppDatabase provider. get()
 * pulls one value from each provider and passes both to newInstance, so every call constructs a
 * fresh manager. The two create overloads differ only in which Provider type they accept.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import android.content.Context;

import com.lorvera.solnodor.data.local.AppDatabase;

public final class UserSessionManager_Factory implements Provider<UserSessionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> databaseProvider;

  public UserSessionManager_Factory(Provider<Context> contextProvider,
      Provider<AppDatabase> databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserSessionManager get() {
    return newInstance(contextProvider.get(), databaseProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each one with asDaggerProvider to the dagger
   * Provider type that the constructor stores.
   */
  public static UserSessionManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new UserSessionManager_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(databaseProvider));
  }

  public static UserSessionManager_Factory create(Provider<Context> contextProvider,
      Provider<AppDatabase> databaseProvider) {
    return new UserSessionManager_Factory(contextProvider, databaseProvider);
  }

  public static UserSessionManager newInstance(Context context, AppDatabase database) {
    return new UserSessionManager(context, database);
  }
}
