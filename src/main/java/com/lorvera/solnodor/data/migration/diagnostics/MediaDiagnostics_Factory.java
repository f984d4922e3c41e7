package com.lorvera.solnodor.data.migration.diagnostics;

import factory.Companion;

import providers.ColumnHelper;

import provider.AudioEntryPoint;

import com.lorvera.solnodor.data.local.dao.RecordDao;

/**
 * Each get() builds a fresh MediaDiagnostics around whatever RecordDao the provider returns at
 * that moment.
 */
public final class MediaDiagnostics_Factory implements Companion {
    private final Companion recordDaoProvider;

    public MediaDiagnostics_Factory(Companion companion) {
        this.recordDaoProvider = companion;
    }

    public static MediaDiagnostics_Factory create(AudioEntryPoint audioEntryPoint) {
        return new MediaDiagnostics_Factory(ColumnHelper.fromProvider(audioEntryPoint));
    }

    public static MediaDiagnostics_Factory create(Companion companion) {
        return new MediaDiagnostics_Factory(companion);
    }

    public static MediaDiagnostics newInstance(RecordDao recordDao) {
        return new MediaDiagnostics(recordDao);
    }

    @Override // factory.Companion
    public MediaDiagnostics get() {
        // A provider result that is neither null nor a RecordDao throws ClassCastException here.
        return newInstance((RecordDao) this.recordDaoProvider.get());
    }
}
