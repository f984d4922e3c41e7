package com.lorvera.solnodor.data.migration.impl;

import Y4.c_2;

import android.content.Context;

public final class SessionMigrator_Factory implements c_2 {
  private final c_2 contextProvider;

  public SessionMigrator_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionMigrator get() {
    // Each call returns a new SessionMigrator and resolves the Context only now. A provider
    // yielding another type fails at this cast.
    return newInstance((Context) contextProvider.get());
  }

  /**
   * The argument passes through b_2.u before it is stored.
   */
  public static SessionMigrator_Factory create(a5.a_2 contextProvider) {
    return new SessionMigrator_Factory(Z2.b_2.u(contextProvider));
  }

  public static SessionMigrator_Factory create(c_2 contextProvider) {
    return new SessionMigrator_Factory(contextProvider);
  }

  public static SessionMigrator newInstance(Context context) {
    return new SessionMigrator(context);
  }
}
