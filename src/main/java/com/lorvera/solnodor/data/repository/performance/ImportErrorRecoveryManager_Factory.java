package com.lorvera.solnodor.data.repository.performance;

import Y4.c_2;

import a5.a_2;

/**
 * Returns a new ImportErrorRecoveryManager on each get(); the memory manager provider is read at
 * that time, not at construction.
 */
public final class ImportErrorRecoveryManager_Factory implements c_2<ImportErrorRecoveryManager> {
  private final c_2<MemoryManager> memoryManagerProvider;

  public ImportErrorRecoveryManager_Factory(c_2<MemoryManager> memoryManagerProvider) {
    this.memoryManagerProvider = memoryManagerProvider;
  }

  @Override
  public ImportErrorRecoveryManager get() {
    return newInstance(memoryManagerProvider.get());
  }

  public static ImportErrorRecoveryManager_Factory create(a_2<MemoryManager> memoryManagerProvider) {
    // Passes the provider through Z2.b_2.u; otherwise the same as the overload below.
    return new ImportErrorRecoveryManager_Factory(Z2.b_2.u(memoryManagerProvider));
  }

  public static ImportErrorRecoveryManager_Factory create(c_2<MemoryManager> memoryManagerProvider) {
    return new ImportErrorRecoveryManager_Factory(memoryManagerProvider);
  }

  public static ImportErrorRecoveryManager newInstance(MemoryManager memoryManager) {
    return new ImportErrorRecoveryManager(memoryManager);
  }
}
