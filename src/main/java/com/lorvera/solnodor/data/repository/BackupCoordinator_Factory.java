package com.lorvera.solnodor.data.repository;

import inject.Companion;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BackupCoordinator_Factory implements Companion<BackupCoordinator> {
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

  // The holder defers building the shared factory until create() first runs. The factory is
  // stateless, but each get() still returns a new BackupCoordinator.
  public static final class InstanceHolder {
    static final BackupCoordinator_Factory INSTANCE = new BackupCoordinator_Factory();

    private InstanceHolder() {}
  }
}
