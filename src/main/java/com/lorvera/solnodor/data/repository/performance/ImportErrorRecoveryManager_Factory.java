/*
 * Provides ImportErrorRecoveryManager instances that depend only on a MemoryManager; get()
 * resolves that provider on each call and builds a new recovery manager through newInstance.
 */
package com.lorvera.solnodor.data.repository.performance;

import dagger.internal.Provider;



public final class ImportErrorRecoveryManager_Factory implements Provider<ImportErrorRecoveryManager> {
  private final Provider<MemoryManager> memoryManagerProvider;

  public ImportErrorRecoveryManager_Factory(Provider<MemoryManager> memoryManagerProvider) {
    this.memoryManagerProvider = memoryManagerProvider;
  }

  @Override
  public ImportErrorRecoveryManager get() {
    return newInstance(memoryManagerProvider.get());
  }

  /**
   * Converts a javax.inject provider with asDaggerProvider, whereas the overload below keeps the
   * dagger provider it receives.
   */
  public static ImportErrorRecoveryManager_Factory create(javax.inject.Provider<MemoryManager> memoryManagerProvider) {
    return new ImportErrorRecoveryManager_Factory(dagger.internal.Providers.asDaggerProvider(memoryManagerProvider));
  }

  public static ImportErrorRecoveryManager_Factory create(Provider<MemoryManager> memoryManagerProvider) {
    return new ImportErrorRecoveryManager_Factory(memoryManagerProvider);
  }

  /**
   * Builds a recovery manager from a MemoryManager already in hand, without any provider.
   */
  public static ImportErrorRecoveryManager newInstance(MemoryManager memoryManager) {
    return new ImportErrorRecoveryManager(memoryManager);
  }
}
