/*
 * Creates a StateStorageImpl backed by a SharedPreferences object obtained from one stored
 * provider. Each get() call fetches the preferences, casts them and builds a new storage through
 * newInstance.
 */
package com.lorvera.solnodor.data.migration.impl;

import dagger.internal.Provider;

import android.content.SharedPreferences;

public final class StateStorageImpl_Factory implements Provider {
  private final Provider sharedPreferencesProvider;

  public StateStorageImpl_Factory(Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StateStorageImpl get() {
    // Nothing checks the provider's type when the factory is built, so a provider of another type
    // fails only here, with a ClassCastException.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  /**
   * The a_2 overload passes its argument through b_2.u. The Provider overload stores its argument as
   * given.
   */
  public static StateStorageImpl_Factory create(
      javax.inject.Provider sharedPreferencesProvider) {
    return new StateStorageImpl_Factory(dagger.internal.Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static StateStorageImpl_Factory create(
      Provider sharedPreferencesProvider) {
    return new StateStorageImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Both get() paths end here, so this is the one place where the storage is constructed.
   */
  public static StateStorageImpl newInstance(SharedPreferences sharedPreferences) {
    return new StateStorageImpl(sharedPreferences);
  }
}
