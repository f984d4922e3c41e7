package com.lorvera.solnodor.data.migration.impl;

import Y4.c_2;

import android.content.SharedPreferences;

public final class StateStorageImpl_Factory implements c_2 {
  private final c_2 sharedPreferencesProvider;

  public StateStorageImpl_Factory(c_2 sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StateStorageImpl get() {
    // SharedPreferences is resolved on each call, and each call builds a new StateStorageImpl. A
    // mismatched provider fails here with ClassCastException.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  /**
   * The a_2 overload passes its argument through b_2.u. The c_2 overload stores its argument as
   * given.
   */
  public static StateStorageImpl_Factory create(
      a5.a_2 sharedPreferencesProvider) {
    return new StateStorageImpl_Factory(Z2.b_2.u(sharedPreferencesProvider));
  }

  public static StateStorageImpl_Factory create(
      c_2 sharedPreferencesProvider) {
    return new StateStorageImpl_Factory(sharedPreferencesProvider);
  }

  public static StateStorageImpl newInstance(SharedPreferences sharedPreferences) {
    return new StateStorageImpl(sharedPreferences);
  }
}
