package com.lorvera.solnodor.data.repository.performance;

import Y4.c_2;
import Z2.b_2;
import a5.a_2;

import android.content.Context;

import com.lorvera.solnodor.data.repository.CurrentBabyManager;
import com.lorvera.solnodor.data.repository.MediaManager;

/**
 * Holds thirteen providers. The constructor only stores them, so no dependency is created until
 * get() runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OptimizedImportCoordinator_Factory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 memoryManagerProvider;

  private final c_2 deviceAdapterProvider;

  private final c_2 batchProcessorProvider;

  private final c_2 databaseBatcherProvider;

  private final c_2 vipCheckerProvider;

  private final c_2 metricsTrackerProvider;

  private final c_2 errorRecoveryManagerProvider;

  private final c_2 mediaManagerProvider;

  private final c_2 currentBabyManagerProvider;

  private final c_2 bitmapLoaderProvider;

  private final c_2 progressReporterProvider;

  private final c_2 importStateManagerProvider;

  // All thirteen parameters share type c_2. Swapping two still compiles but fails at the matching
  // cast in get().
  public OptimizedImportCoordinator_Factory(c_2 contextProvider,
      c_2 memoryManagerProvider,
      c_2 deviceAdapterProvider,
      c_2 batchProcessorProvider,
      c_2 databaseBatcherProvider,
      c_2 vipCheckerProvider,
      c_2 metricsTrackerProvider,
      c_2 errorRecoveryManagerProvider,
      c_2 mediaManagerProvider,
      c_2 currentBabyManagerProvider,
      c_2 bitmapLoaderProvider,
      c_2 progressReporterProvider,
      c_2 importStateManagerProvider) {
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
    // Every call resolves all thirteen providers again and builds a new coordinator. Each cast
    // assumes the provider sits in its declared position, or ClassCastException is thrown.
    return newInstance((Context) contextProvider.get(), (MemoryManager) memoryManagerProvider.get(), (DeviceAdapter) deviceAdapterProvider.get(), (BatchProcessor) batchProcessorProvider.get(), (DatabaseBatcher) databaseBatcherProvider.get(), (VipChecker) vipCheckerProvider.get(), (MetricsTracker) metricsTrackerProvider.get(), (ErrorRecoveryManager) errorRecoveryManagerProvider.get(), (MediaManager) mediaManagerProvider.get(), (CurrentBabyManager) currentBabyManagerProvider.get(), (BitmapLoader) bitmapLoaderProvider.get(), (ProgressReporter) progressReporterProvider.get(), (ImportStateManager) importStateManagerProvider.get());
  }

  public static OptimizedImportCoordinator_Factory create(
      a_2 contextProvider,
      a_2 memoryManagerProvider,
      a_2 deviceAdapterProvider,
      a_2 batchProcessorProvider,
      a_2 databaseBatcherProvider,
      a_2 vipCheckerProvider,
      a_2 metricsTrackerProvider,
      a_2 errorRecoveryManagerProvider,
      a_2 mediaManagerProvider,
      a_2 currentBabyManagerProvider,
      a_2 bitmapLoaderProvider,
      a_2 progressReporterProvider,
      a_2 importStateManagerProvider) {
    // This overload wraps each of the thirteen arguments with b_2.u before passing them on. The
    // order must stay the same as the constructor's.
    return new OptimizedImportCoordinator_Factory(b_2.u(contextProvider), b_2.u(memoryManagerProvider), b_2.u(deviceAdapterProvider), b_2.u(batchProcessorProvider), b_2.u(databaseBatcherProvider), b_2.u(vipCheckerProvider), b_2.u(metricsTrackerProvider), b_2.u(errorRecoveryManagerProvider), b_2.u(mediaManagerProvider), b_2.u(currentBabyManagerProvider), b_2.u(bitmapLoaderProvider), b_2.u(progressReporterProvider), b_2.u(importStateManagerProvider));
  }

  public static OptimizedImportCoordinator_Factory create(
      c_2 contextProvider, c_2 memoryManagerProvider,
      c_2 deviceAdapterProvider,
      c_2 batchProcessorProvider,
      c_2 databaseBatcherProvider,
      c_2 vipCheckerProvider,
      c_2 metricsTrackerProvider,
      c_2 errorRecoveryManagerProvider,
      c_2 mediaManagerProvider,
      c_2 currentBabyManagerProvider,
      c_2 bitmapLoaderProvider,
      c_2 progressReporterProvider,
      c_2 importStateManagerProvider) {
    // Passes the providers through unchanged, in the same positional order the constructor
    // expects.
    return new OptimizedImportCoordinator_Factory(contextProvider, memoryManagerProvider, deviceAdapterProvider, batchProcessorProvider, databaseBatcherProvider, vipCheckerProvider, metricsTrackerProvider, errorRecoveryManagerProvider, mediaManagerProvider, currentBabyManagerProvider, bitmapLoaderProvider, progressReporterProvider, importStateManagerProvider);
  }

  public static com.lorvera.solnodor.data.repository.performance.OptimizedImportCoordinator newInstance(
      Context context, MemoryManager memoryManager, DeviceAdapter deviceAdapter,
      BatchProcessor batchProcessor, DatabaseBatcher databaseBatcher, VipChecker vipChecker,
      MetricsTracker metricsTracker, ErrorRecoveryManager errorRecoveryManager,
      MediaManager mediaManager, CurrentBabyManager currentBabyManager, BitmapLoader bitmapLoader,
      ProgressReporter progressReporter, ImportStateManager importStateManager) {
    // Argument order must match the OptimizedImportCoordinator constructor exactly. Adding a
    // dependency means updating the fields, both create overloads, get() and this call.
    return new OptimizedImportCoordinator(context, memoryManager, deviceAdapter, batchProcessor, databaseBatcher, vipChecker, metricsTracker, errorRecoveryManager, mediaManager, currentBabyManager, bitmapLoader, progressReporter, importStateManager);
  }
}
