/*
 * Supplies ImportProgressReporter instances that depend on a DeviceAdapter; get() resolves the
 * adapter provider on every call and constructs a new reporter through newInstance.
 */
package com.lorvera.solnodor.data.repository.performance;

import dagger.internal.Provider;



public final class ImportProgressReporter_Factory implements Provider<ImportProgressReporter> {
  /**
   * DeviceAdapter is an interface, so the reporter receives whatever implementation this provider
   * returns.
   */
  private final Provider<DeviceAdapter> deviceAdapterProvider;

  public ImportProgressReporter_Factory(Provider<DeviceAdapter> deviceAdapterProvider) {
    this.deviceAdapterProvider = deviceAdapterProvider;
  }

  @Override
  public ImportProgressReporter get() {
    return newInstance(deviceAdapterProvider.get());
  }

  /**
   * Adapts a javax.inject provider so it fits the dagger Provider field.
   */
  public static ImportProgressReporter_Factory create(javax.inject.Provider<DeviceAdapter> deviceAdapterProvider) {
    return new ImportProgressReporter_Factory(dagger.internal.Providers.asDaggerProvider(deviceAdapterProvider));
  }

  public static ImportProgressReporter_Factory create(Provider<DeviceAdapter> deviceAdapterProvider) {
    return new ImportProgressReporter_Factory(deviceAdapterProvider);
  }

  public static ImportProgressReporter newInstance(DeviceAdapter deviceAdapter) {
    return new ImportProgressReporter(deviceAdapter);
  }
}
