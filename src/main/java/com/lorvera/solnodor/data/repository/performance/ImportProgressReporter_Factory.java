package com.lorvera.solnodor.data.repository.performance;

import Y4.c_2;

import a5.a_2;

/**
 * Creates a new ImportProgressReporter per get(). The DeviceAdapter interface is injected, so any
 * bound implementation is accepted.
 */
public final class ImportProgressReporter_Factory implements c_2<ImportProgressReporter> {
  private final c_2<DeviceAdapter> deviceAdapterProvider;

  public ImportProgressReporter_Factory(c_2<DeviceAdapter> deviceAdapterProvider) {
    this.deviceAdapterProvider = deviceAdapterProvider;
  }

  @Override
  public ImportProgressReporter get() {
    return newInstance(deviceAdapterProvider.get());
  }

  public static ImportProgressReporter_Factory create(a_2<DeviceAdapter> deviceAdapterProvider) {
    // The provider is passed through Z2.b_2.u before being stored.
    return new ImportProgressReporter_Factory(Z2.b_2.u(deviceAdapterProvider));
  }

  public static ImportProgressReporter_Factory create(c_2<DeviceAdapter> deviceAdapterProvider) {
    return new ImportProgressReporter_Factory(deviceAdapterProvider);
  }

  public static ImportProgressReporter newInstance(DeviceAdapter deviceAdapter) {
    return new ImportProgressReporter(deviceAdapter);
  }
}
