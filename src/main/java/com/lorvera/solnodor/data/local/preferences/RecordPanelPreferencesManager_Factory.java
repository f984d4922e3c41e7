/*
 * Dagger factory for RecordPanelPreferencesManager, which needs only a Context. The create
 * overloads accept either provider type and both end up in the constructor. get pulls the Context
 * from the stored provider and passes it to newInstance, so every call builds a fresh manager.
 */
package com.lorvera.solnodor.data.local.preferences;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.Providers;



import android.content.Context;

public final class RecordPanelPreferencesManager_Factory implements Factory {
    private final Provider contextProvider;

    public RecordPanelPreferencesManager_Factory(Provider companion) {
        this.contextProvider = companion;
    }

    /**
     * Converts the javax.inject.Provider with Providers.asDaggerProvider so one field type serves
     * both overloads.
     */
    public static RecordPanelPreferencesManager_Factory create(javax.inject.Provider audioEntryPoint) {
        return new RecordPanelPreferencesManager_Factory(Providers.asDaggerProvider(audioEntryPoint));
    }

    public static RecordPanelPreferencesManager_Factory create(Provider companion) {
        return new RecordPanelPreferencesManager_Factory(companion);
    }

    public static RecordPanelPreferencesManager newInstance(Context context) {
        return new RecordPanelPreferencesManager(context);
    }

    @Override // factory.Companion
    public RecordPanelPreferencesManager get() {
        // The cast to Context relies on the provider yielding one; any other type fails here with
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get());
    }
}
