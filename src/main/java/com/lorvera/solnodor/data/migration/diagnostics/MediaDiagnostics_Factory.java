/*
 * Dagger factory that supplies a MediaDiagnostics built around a RecordDao. The DAO provider is
 * kept from construction and resolved only in get, which then calls newInstance. newInstance is
 * static, so a MediaDiagnostics can also be built directly from a DAO without a factory.
 */
package com.lorvera.solnodor.data.migration.diagnostics;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.Providers;



import com.lorvera.solnodor.data.local.dao.RecordDao;

public final class MediaDiagnostics_Factory implements Factory {
    private final Provider recordDaoProvider;

    public MediaDiagnostics_Factory(Provider companion) {
        this.recordDaoProvider = companion;
    }

    /**
     * Adapts a javax.inject.Provider so both create overloads share one constructor.
     */
    public static MediaDiagnostics_Factory create(javax.inject.Provider audioEntryPoint) {
        return new MediaDiagnostics_Factory(Providers.asDaggerProvider(audioEntryPoint));
    }

    public static MediaDiagnostics_Factory create(Provider companion) {
        return new MediaDiagnostics_Factory(companion);
    }

    public static MediaDiagnostics newInstance(RecordDao recordDao) {
        return new MediaDiagnostics(recordDao);
    }

    @Override // factory.Companion
    public MediaDiagnostics get() {
        return newInstance((RecordDao) this.recordDaoProvider.get());
    }
}
