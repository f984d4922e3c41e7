/*
 * Dagger factory that assembles an OptimizedImportCoordinator from thirteen dependencies: the
 * Android Context, a memory manager, a device adapter, a batch processor, a database batcher, a
 * VIP checker, a metrics tracker, an error recovery manager, the media and current-baby managers,
 * a bitmap loader, a progress reporter and an import state manager. Providers are stored at
 * construction, either as given or adapted from javax.inject, and nothing is resolved until get().
 * Then get() pulls one value from each provider and hands them to newInstance, which calls the
 * coordinator's constructor in the same parameter order.
 */
package com.lorvera.solnodor.data.repository.performance;

import dagger.internal.Provider;
import dagger.internal.Providers;


import android.content.Context;

import com.lorvera.solnodor.data.repository.CurrentBabyManager;
import com.lorvera.solnodor.data.repository.MediaManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OptimizedImportCoordinator_Factory implements Provider {
  // Fields hold providers, not instances, so each get() sees whatever its provider yields at that
  // moment; whether that value is shared or fresh depends on the provider.
  private final Provider contextProvider;

  private final Provider memoryManagerProvider;

  private final Provider deviceAdapterProvider;

  private final Provider batchProcessorProvider;

  private final Provider databaseBatcherProvider;

  private final Provider vipCheckerProvider;

  private final Provider metricsTrackerProvider;

  private final Provider errorRecoveryManagerProvider;

  private final Provider mediaManagerProvider;

  private final Provider currentBabyManagerProvider;

  private final Provider bitmapLoaderProvider;

  private final Provider progressReporterProvider;

  // Last slot in every parameter list; get() resolves it after all the others.
  private final Provider importStateManagerProvider;

  // All thirteen parameters share type Provider. Swapping two still compiles but fails at the matching
  // cast in get().
  public OptimizedImportCoordinator_Factory(Provider contextProvider,
      Provider memoryManagerProvider,
      Provider deviceAdapterProvider,
      Provider batchProcessorProvider,
      Provider databaseBatcherProvider,
      Provider vipCheckerProvider,
      Provider metricsTrackerProvider,
      Provider errorRecoveryManagerProvider,
      Provider mediaManagerProvider,
      Provider currentBabyManagerProvider,
      Provider bitmapLoaderProvider,
      Provider progressReporterProvider,
      Provider importStateManagerProvider) {
    // Assignments only; no provider is called here, so a dependency that fails to build only shows
    // up when get() runs.
    this.contextProvider = contextProvider;
    this.memoryManagerProvider = memoryManagerProvider;
    this.deviceAdapterProvider = deviceAdapterProvider;
    this.batchProcessorProvider = batchProcessorProvider;
    this.databaseBatcherProvider = databaseBatcherProvider;
    this.vipCheckerProvider = vipCheckerProvider;
    this.metricsTrackerProvider = metricsTrackerProvider;
    this.errorRecoveryManagerProvider = errorRecoveryManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.currentBabyManagerProvider = currentBabyManagerProvider;
    this.bitmapLoaderProvider = bitmapLoaderProvider;
    this.progressReporterProvider = progressReporterProvider;
    this.importStateManagerProvider = importStateManagerProvider;
  }

  @Override
  public com.lorvera.solnodor.data.repository.performance.OptimizedImportCoordinator get() {
    // Providers are queried left to right, Context first and import state manager last; if one
    // throws, the rest are not called and no coordinator is built. Each call constructs a new
    // coordinator.
    return newInstance((Context) contextProvider.get(), (MemoryManager) memoryManagerProvider.get(), (DeviceAdapter) deviceAdapterProvider.get(), (BatchProcessor) batchProcessorProvider.get(), (DatabaseBatcher) databaseBatcherProvider.get(), (VipChecker) vipCheckerProvider.get(), (MetricsTracker) metricsTrackerProvider.get(), (ErrorRecoveryManager) errorRecoveryManagerProvider.get(), (MediaManager) mediaManagerProvider.get(), (CurrentBabyManager) currentBabyManagerProvider.get(), (BitmapLoader) bitmapLoaderProvider.get(), (ProgressReporter) progressReporterProvider.get(), (ImportStateManager) importStateManagerProvider.get());
  }

  public static OptimizedImportCoordinator_Factory create(
      javax.inject.Provider contextProvider,
      javax.inject.Provider memoryManagerProvider,
      javax.inject.Provider deviceAdapterProvider,
      javax.inject.Provider batchProcessorProvider,
      javax.inject.Provider databaseBatcherProvider,
      javax.inject.Provider vipCheckerProvider,
      javax.inject.Provider metricsTrackerProvider,
      javax.inject.Provider errorRecoveryManagerProvider,
      javax.inject.Provider mediaManagerProvider,
      javax.inject.Provider currentBabyManagerProvider,
      javax.inject.Provider bitmapLoaderProvider,
      javax.inject.Provider progressReporterProvider,
      javax.inject.Provider importStateManagerProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider in the same
    // thirteen-slot order, so the stored fields are always Dagger providers.
    return new OptimizedImportCoordinator_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(memoryManagerProvider), Providers.asDaggerProvider(deviceAdapterProvider), Providers.asDaggerProvider(batchProcessorProvider), Providers.asDaggerProvider(databaseBatcherProvider), Providers.asDaggerProvider(vipCheckerProvider), Providers.asDaggerProvider(metricsTrackerProvider), Providers.asDaggerProvider(errorRecoveryManagerProvider), Providers.asDaggerProvider(mediaManagerProvider), Providers.asDaggerProvider(currentBabyManagerProvider), Providers.asDaggerProvider(bitmapLoaderProvider), Providers.asDaggerProvider(progressReporterProvider), Providers.asDaggerProvider(importStateManagerProvider));
  }

  // Overload for providers that are already Dagger providers; they are stored as passed, without
  // wrapping.
  public static OptimizedImportCoordinator_Factory create(
      Provider contextProvider, Provider memoryManagerProvider,
      Provider deviceAdapterProvider,
      Provider batchProcessorProvider,
      Provider databaseBatcherProvider,
      Provider vipCheckerProvider,
      Provider metricsTrackerProvider,
      Provider errorRecoveryManagerProvider,
      Provider mediaManagerProvider,
      Provider currentBabyManagerProvider,
      Provider bitmapLoaderProvider,
      Provider progressReporterProvider,
      Provider importStateManagerProvider) {
    return new OptimizedImportCoordinator_Factory(contextProvider, memoryManagerProvider, deviceAdapterProvider, batchProcessorProvider, databaseBatcherProvider, vipCheckerProvider, metricsTrackerProvider, errorRecoveryManagerProvider, mediaManagerProvider, currentBabyManagerProvider, bitmapLoaderProvider, progressReporterProvider, importStateManagerProvider);
  }

  // Builds the coordinator from resolved dependencies without any provider, so it can be called
  // with instances built by hand; argument order matches get() and the constructor.
  public static com.lorvera.solnodor.data.repository.performance.OptimizedImportCoordinator newInstance(
      Context context, MemoryManager memoryManager, DeviceAdapter deviceAdapter,
      BatchProcessor batchProcessor, DatabaseBatcher databaseBatcher, VipChecker vipChecker,
      MetricsTracker metricsTracker, ErrorRecoveryManager errorRecoveryManager,
      MediaManager mediaManager, CurrentBabyManager currentBabyManager, BitmapLoader bitmapLoader,
      ProgressReporter progressReporter, ImportStateManager importStateManager) {
    // Passes the arguments through unchanged, in the order the constructor declares them.
    return new OptimizedImportCoordinator(context, memoryManager, deviceAdapter, batchProcessor, databaseBatcher, vipChecker, metricsTracker, errorRecoveryManager, mediaManager, currentBabyManager, bitmapLoader, progressReporter, importStateManager);
  }
}
