/*
 * Supplies ImportMemoryManager objects, which need no dependencies. create() hands out one shared
 * factory held in InstanceHolder, while get() still constructs a new manager on each call.
 */
package com.lorvera.solnodor.data.repository.performance;

import dagger.internal.Provider;

public final class ImportMemoryManager_Factory implements Provider<ImportMemoryManager> {
  @Override
  public ImportMemoryManager get() {
    return newInstance();
  }

  public static ImportMemoryManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImportMemoryManager newInstance() {
    return new ImportMemoryManager();
  }

  /**
   * The holder class is loaded, and INSTANCE created, only when create() first reads it.
   */
  public static final class InstanceHolder {
    static final ImportMemoryManager_Factory INSTANCE = new ImportMemoryManager_Factory();

    private InstanceHolder() {}
  }
}
