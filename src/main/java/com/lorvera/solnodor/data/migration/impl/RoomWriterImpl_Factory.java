package com.lorvera.solnodor.data.migration.impl;

import Y4.c_2;

import com.lorvera.solnodor.data.local.AppDatabase;
import com.lorvera.solnodor.data.repository.CurrentBabyManager;

public final class RoomWriterImpl_Factory implements c_2 {
  private final c_2 databaseProvider;

  private final c_2 currentBabyManagerProvider;

  /**
   * Both parameters share the type c_2, so swapping the database and currentBabyManager providers
   * still compiles. The swap fails only at the casts in get().
   */
  public RoomWriterImpl_Factory(c_2 databaseProvider,
      c_2 currentBabyManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.currentBabyManagerProvider = currentBabyManagerProvider;
  }

  @Override
  public RoomWriterImpl get() {
    // Builds a new RoomWriterImpl on every call. Both dependencies are resolved at this moment,
    // not when the factory is constructed.
    return newInstance((AppDatabase) databaseProvider.get(), (CurrentBabyManager) currentBabyManagerProvider.get());
  }

  public static RoomWriterImpl_Factory create(
      a5.a_2 databaseProvider,
      a5.a_2 currentBabyManagerProvider) {
    return new RoomWriterImpl_Factory(Z2.b_2.u(databaseProvider), Z2.b_2.u(currentBabyManagerProvider));
  }

  public static RoomWriterImpl_Factory create(c_2 databaseProvider,
      c_2 currentBabyManagerProvider) {
    return new RoomWriterImpl_Factory(databaseProvider, currentBabyManagerProvider);
  }

  public static RoomWriterImpl newInstance(AppDatabase database,
      CurrentBabyManager currentBabyManager) {
    return new RoomWriterImpl(database, currentBabyManager);
  }
}
