package com.lorvera.solnodor.data.repository.performance;

import Y4.c_2;

import a5.a_2;

/**
 * Creates a new ImportBatchProcessor per get(). DeviceAdapter is injected as the interface, so any
 * bound implementation is accepted.
 */
public final class ImportBatchProcessor_Factory implements c_2<ImportBatchProcessor> {
  private final c_2<MemoryManager> memoryManagerProvider;

  private final c_2<DeviceAdapter> deviceAdapterProvider;

  public ImportBatchProcessor_Factory(c_2<MemoryManager> memoryManagerProvider,
      c_2<DeviceAdapter> deviceAdapterProvider) {
    this.memoryManagerProvider = memoryManagerProvider;
    this.deviceAdapterProvider = deviceAdapterProvider;
  }

  @Override
  public ImportBatchProcessor get() {
    // The memory manager provider is read before the device adapter provider.
    return newInstance(memoryManagerProvider.get(), deviceAdapterProvider.get());
  }

  public static ImportBatchProcessor_Factory create(a_2<MemoryManager> memoryManagerProvider,
      a_2<DeviceAdapter> deviceAdapterProvider) {
    return new ImportBatchProcessor_Factory(Z2.b_2.u(memoryManagerProvider), Z2.b_2.u(deviceAdapterProvider));
  }

  public static ImportBatchProcessor_Factory create(c_2<MemoryManager> memoryManagerProvider,
      c_2<DeviceAdapter> deviceAdapterProvider) {
    return new ImportBatchProcessor_Factory(memoryManagerProvider, deviceAdapterProvider);
  }

  /**
   * Memory manager comes first and device adapter second, matching ImportBatchProcessor's
   * constructor.
   */
  public static ImportBatchProcessor newInstance(MemoryManager memoryManager,
      DeviceAdapter deviceAdapter) {
    return new ImportBatchProcessor(memoryManager, deviceAdapter);
  }
}
