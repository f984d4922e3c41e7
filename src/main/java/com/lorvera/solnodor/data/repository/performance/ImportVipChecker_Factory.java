/*
 * Dagger factory that builds an ImportVipChecker from three providers: a VIP limit manager, a
 * database batcher and a current-baby manager. The create overloads store the providers, and get()
 * resolves all three and passes them to newInstance, which calls the constructor directly.
 */
package com.lorvera.solnodor.data.repository.performance;

import dagger.internal.Provider;
import dagger.internal.Providers;


import com.lorvera.solnodor.data.repository.CurrentBabyManager;
import com.lorvera.solnodor.data.repository.VipLimitManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImportVipChecker_Factory implements Provider {
  private final Provider vipLimitManagerProvider;

  private final Provider databaseBatcherProvider;

  private final Provider currentBabyManagerProvider;

  public ImportVipChecker_Factory(Provider vipLimitManagerProvider,
      Provider databaseBatcherProvider,
      Provider currentBabyManagerProvider) {
    this.vipLimitManagerProvider = vipLimitManagerProvider;
    this.databaseBatcherProvider = databaseBatcherProvider;
    this.currentBabyManagerProvider = currentBabyManagerProvider;
  }

  @Override
  public com.lorvera.solnodor.data.repository.performance.ImportVipChecker get() {
    // Each call asks every provider again, left to right, and constructs a new checker; a provider
    // yielding the wrong type fails at its cast with ClassCastException.
    return newInstance((VipLimitManager) vipLimitManagerProvider.get(), (DatabaseBatcher) databaseBatcherProvider.get(), (CurrentBabyManager) currentBabyManagerProvider.get());
  }

  public static ImportVipChecker_Factory create(
      javax.inject.Provider vipLimitManagerProvider,
      javax.inject.Provider databaseBatcherProvider,
      javax.inject.Provider currentBabyManagerProvider) {
    // This overload accepts javax.inject providers and adapts each with Providers.asDaggerProvider
    // before storing it.
    return new ImportVipChecker_Factory(Providers.asDaggerProvider(vipLimitManagerProvider), Providers.asDaggerProvider(databaseBatcherProvider), Providers.asDaggerProvider(currentBabyManagerProvider));
  }

  public static ImportVipChecker_Factory create(
      Provider vipLimitManagerProvider,
      Provider databaseBatcherProvider,
      Provider currentBabyManagerProvider) {
    return new ImportVipChecker_Factory(vipLimitManagerProvider, databaseBatcherProvider, currentBabyManagerProvider);
  }

  // Callable without any provider: builds the checker from already resolved dependencies.
  public static com.lorvera.solnodor.data.repository.performance.ImportVipChecker newInstance(
      VipLimitManager vipLimitManager, DatabaseBatcher databaseBatcher,
      CurrentBabyManager currentBabyManager) {
    return new ImportVipChecker(vipLimitManager, databaseBatcher, currentBabyManager);
  }
}
