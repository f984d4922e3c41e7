/*
 * Supplies ImportDatabaseBatcher instances whose only dependency is the RecordDao; get() resolves
 * the DAO provider each time and constructs a new batcher through newInstance.
 */
package com.lorvera.solnodor.data.repository.performance;

import dagger.internal.Provider;



import com.lorvera.solnodor.data.local.dao.RecordDao;

public final class ImportDatabaseBatcher_Factory implements Provider<ImportDatabaseBatcher> {
  private final Provider<RecordDao> recordDaoProvider;

  public ImportDatabaseBatcher_Factory(Provider<RecordDao> recordDaoProvider) {
    this.recordDaoProvider = recordDaoProvider;
  }

  @Override
  public ImportDatabaseBatcher get() {
    return newInstance(recordDaoProvider.get());
  }

  /**
   * Wraps a javax.inject provider with asDaggerProvider; the next overload accepts a dagger
   * provider as is.
   */
  public static ImportDatabaseBatcher_Factory create(javax.inject.Provider<RecordDao> recordDaoProvider) {
    return new ImportDatabaseBatcher_Factory(dagger.internal.Providers.asDaggerProvider(recordDaoProvider));
  }

  public static ImportDatabaseBatcher_Factory create(Provider<RecordDao> recordDaoProvider) {
    return new ImportDatabaseBatcher_Factory(recordDaoProvider);
  }

  /**
   * Lets a caller that already holds a RecordDao build a batcher without any provider.
   */
  public static ImportDatabaseBatcher newInstance(RecordDao recordDao) {
    return new ImportDatabaseBatcher(recordDao);
  }
}
