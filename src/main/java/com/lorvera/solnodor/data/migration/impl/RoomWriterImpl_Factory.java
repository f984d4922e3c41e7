/*
 * Builds a RoomWriterImpl from an AppDatabase and a CurrentBabyManager, each pulled from its own
 * stored provider. get() fetches the database first and the manager second, casts both and passes
 * them to newInstance, so each get() call makes a new writer. The javax.inject create overload
 * adapts both providers to Dagger's Provider type, while the other overload and the public
 * constructor store them as given.
 */
package com.lorvera.solnodor.data.migration.impl;

import dagger.internal.Provider;

import com.lorvera.solnodor.data.local.AppDatabase;
import com.lorvera.solnodor.data.repository.CurrentBabyManager;

public final class RoomWriterImpl_Factory implements Provider {
  private final Provider databaseProvider;

  private final Provider currentBabyManagerProvider;

  /**
   * Both parameters share the type Provider, so swapping the database and currentBabyManager providers
   * still compiles. The swap fails only at the casts in get().
   */
  public RoomWriterImpl_Factory(Provider databaseProvider,
      Provider currentBabyManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.currentBabyManagerProvider = currentBabyManagerProvider;
  }

  @Override
  public RoomWriterImpl get() {
    return newInstance((AppDatabase) databaseProvider.get(), (CurrentBabyManager) currentBabyManagerProvider.get());
  }

  public static RoomWriterImpl_Factory create(
      javax.inject.Provider databaseProvider,
      javax.inject.Provider currentBabyManagerProvider) {
    return new RoomWriterImpl_Factory(dagger.internal.Providers.asDaggerProvider(databaseProvider), dagger.internal.Providers.asDaggerProvider(currentBabyManagerProvider));
  }

  public static RoomWriterImpl_Factory create(Provider databaseProvider,
      Provider currentBabyManagerProvider) {
    return new RoomWriterImpl_Factory(databaseProvider, currentBabyManagerProvider);
  }

  /**
   * Builds the writer from ready values without providers, and get() ends here too.
   */
  public static RoomWriterImpl newInstance(AppDatabase database,
      CurrentBabyManager currentBabyManager) {
    return new RoomWriterImpl(database, currentBabyManager);
  }
}
