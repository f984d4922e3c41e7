/*
 * Creates a SessionMigrator from a Context taken from one stored provider, making a new migrator
 * on each get() call. The javax.inject create overload first adapts its argument to Dagger's
 * Provider type, while the other overload stores it as given.
 */
package com.lorvera.solnodor.data.migration.impl;

import dagger.internal.Provider;

import android.content.Context;

public final class SessionMigrator_Factory implements Provider {
  private final Provider contextProvider;

  public SessionMigrator_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionMigrator get() {
    return newInstance((Context) contextProvider.get());
  }

  public static SessionMigrator_Factory create(javax.inject.Provider contextProvider) {
    return new SessionMigrator_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static SessionMigrator_Factory create(Provider contextProvider) {
    return new SessionMigrator_Factory(contextProvider);
  }

  public static SessionMigrator newInstance(Context context) {
    return new SessionMigrator(context);
  }
}
