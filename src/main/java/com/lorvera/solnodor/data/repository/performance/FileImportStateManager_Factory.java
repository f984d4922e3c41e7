/*
 * Provides FileImportStateManager instances built from a Context; get() resolves the Context
 * provider on every call and returns a new manager from newInstance.
 */
package com.lorvera.solnodor.data.repository.performance;

import dagger.internal.Provider;



import android.content.Context;

public final class FileImportStateManager_Factory implements Provider<FileImportStateManager> {
  private final Provider<Context> contextProvider;

  public FileImportStateManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileImportStateManager get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Takes a javax.inject provider and wraps it with asDaggerProvider; the overload below takes a
   * dagger provider and stores it unchanged.
   */
  public static FileImportStateManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new FileImportStateManager_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static FileImportStateManager_Factory create(Provider<Context> contextProvider) {
    return new FileImportStateManager_Factory(contextProvider);
  }

  public static FileImportStateManager newInstance(Context context) {
    return new FileImportStateManager(context);
  }
}
