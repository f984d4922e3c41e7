package com.lorvera.solnodor.data.repository.performance;

import Y4.c_2;

import a5.a_2;

import android.content.Context;

/**
 * Each get() returns a new ImportDeviceAdapter; only the context provider is kept between calls.
 */
public final class ImportDeviceAdapter_Factory implements c_2<ImportDeviceAdapter> {
  private final c_2<Context> contextProvider;

  public ImportDeviceAdapter_Factory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImportDeviceAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ImportDeviceAdapter_Factory create(a_2<Context> contextProvider) {
    // The provider goes through Z2.b_2.u before being stored.
    return new ImportDeviceAdapter_Factory(Z2.b_2.u(contextProvider));
  }

  public static ImportDeviceAdapter_Factory create(c_2<Context> contextProvider) {
    return new ImportDeviceAdapter_Factory(contextProvider);
  }

  public static ImportDeviceAdapter newInstance(Context context) {
    return new ImportDeviceAdapter(context);
  }
}
