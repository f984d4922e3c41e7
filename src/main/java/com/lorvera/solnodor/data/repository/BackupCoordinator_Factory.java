/*
 * Provides BackupCoordinator objects through a factory with no dependencies. create() hands out
 * its single shared instance, while each get() constructs a new coordinator.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Factory; import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BackupCoordinator_Factory implements Factory<BackupCoordinator> {
  @Override
  public BackupCoordinator get() {
    return newInstance();
  }

  public static BackupCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackupCoordinator newInstance() {
    return new BackupCoordinator();
  }

  // Lazy holder: INSTANCE is created when create() first touches it.
  public static final class InstanceHolder {
    static final BackupCoordinator_Factory INSTANCE = new BackupCoordinator_Factory();

    private InstanceHolder() {}
  }
}
