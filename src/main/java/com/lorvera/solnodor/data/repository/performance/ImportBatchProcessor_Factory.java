/*
 * Builds ImportBatchProcessor objects from a MemoryManager and a DeviceAdapter, both obtained
 * through providers. The providers are fixed at construction. Each get() resolves the memory
 * manager first, then the device adapter, and returns a newly constructed processor. Callers that
 * already hold both collaborators can call newInstance directly.
 */
package com.lorvera.solnodor.data.repository.performance;

import dagger.internal.Provider;



public final class ImportBatchProcessor_Factory implements Provider<ImportBatchProcessor> {
  private final Provider<MemoryManager> memoryManagerProvider;

  private final Provider<DeviceAdapter> deviceAdapterProvider;

  public ImportBatchProcessor_Factory(Provider<MemoryManager> memoryManagerProvider,
      Provider<DeviceAdapter> deviceAdapterProvider) {
    this.memoryManagerProvider = memoryManagerProvider;
    this.deviceAdapterProvider = deviceAdapterProvider;
  }

  @Override
  public ImportBatchProcessor get() {
    // DeviceAdapter is an interface, so the provider decides which implementation the processor
    // gets.
    return newInstance(memoryManagerProvider.get(), deviceAdapterProvider.get());
  }

  public static ImportBatchProcessor_Factory create(javax.inject.Provider<MemoryManager> memoryManagerProvider,
      javax.inject.Provider<DeviceAdapter> deviceAdapterProvider) {
    return new ImportBatchProcessor_Factory(dagger.internal.Providers.asDaggerProvider(memoryManagerProvider), dagger.internal.Providers.asDaggerProvider(deviceAdapterProvider));
  }

  public static ImportBatchProcessor_Factory create(Provider<MemoryManager> memoryManagerProvider,
      Provider<DeviceAdapter> deviceAdapterProvider) {
    return new ImportBatchProcessor_Factory(memoryManagerProvider, deviceAdapterProvider);
  }

  public static ImportBatchProcessor newInstance(MemoryManager memoryManager,
      DeviceAdapter deviceAdapter) {
    return new ImportBatchProcessor(memoryManager, deviceAdapter);
  }
}
