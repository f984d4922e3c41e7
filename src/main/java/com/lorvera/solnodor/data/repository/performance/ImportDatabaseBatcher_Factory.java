package com.lorvera.solnodor.data.repository.performance;

import Y4.c_2;

import a5.a_2;

import com.lorvera.solnodor.data.local.dao.RecordDao;

/**
 * Builds a new ImportDatabaseBatcher per get() around the RecordDao that the provider returns at
 * that time.
 */
public final class ImportDatabaseBatcher_Factory implements c_2<ImportDatabaseBatcher> {
  private final c_2<RecordDao> recordDaoProvider;

  public ImportDatabaseBatcher_Factory(c_2<RecordDao> recordDaoProvider) {
    this.recordDaoProvider = recordDaoProvider;
  }

  @Override
  public ImportDatabaseBatcher get() {
    return newInstance(recordDaoProvider.get());
  }

  public static ImportDatabaseBatcher_Factory create(a_2<RecordDao> recordDaoProvider) {
    // The provider is passed through Z2.b_2.u; otherwise identical to the overload below.
    return new ImportDatabaseBatcher_Factory(Z2.b_2.u(recordDaoProvider));
  }

  public static ImportDatabaseBatcher_Factory create(c_2<RecordDao> recordDaoProvider) {
    return new ImportDatabaseBatcher_Factory(recordDaoProvider);
  }

  public static ImportDatabaseBatcher newInstance(RecordDao recordDao) {
    return new ImportDatabaseBatcher(recordDao);
  }
}
