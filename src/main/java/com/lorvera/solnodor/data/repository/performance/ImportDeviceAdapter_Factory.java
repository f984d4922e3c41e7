/*
 * Supplies ImportDeviceAdapter instances built from a Context; each get() resolves the Context
 * provider anew and returns a separately constructed adapter.
 */
package com.lorvera.solnodor.data.repository.performance;

import dagger.internal.Provider;



import android.content.Context;

public final class ImportDeviceAdapter_Factory implements Provider<ImportDeviceAdapter> {
  private final Provider<Context> contextProvider;

  public ImportDeviceAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImportDeviceAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider to the dagger Provider type before storing it; the other
   * overload stores its argument directly.
   */
  public static ImportDeviceAdapter_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new ImportDeviceAdapter_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static ImportDeviceAdapter_Factory create(Provider<Context> contextProvider) {
    return new ImportDeviceAdapter_Factory(contextProvider);
  }

  public static ImportDeviceAdapter newInstance(Context context) {
    return new ImportDeviceAdapter(context);
  }
}
