package com.lorvera.solnodor.data.local.preferences;

import factory.Companion;

import providers.ColumnHelper;

import provider.AudioEntryPoint;

import android.content.Context;

/**
 * Each get() yields a fresh RecordPanelPreferencesManager, never a shared one.
 */
public final class RecordPanelPreferencesManager_Factory implements Companion {
    private final Companion contextProvider;

    public RecordPanelPreferencesManager_Factory(Companion companion) {
        this.contextProvider = companion;
    }

    /**
     * Both create overloads end at the same constructor. This one first passes its argument
     * through ColumnHelper.fromProvider.
     */
    public static RecordPanelPreferencesManager_Factory create(AudioEntryPoint audioEntryPoint) {
        return new RecordPanelPreferencesManager_Factory(ColumnHelper.fromProvider(audioEntryPoint));
    }

    public static RecordPanelPreferencesManager_Factory create(Companion companion) {
        return new RecordPanelPreferencesManager_Factory(companion);
    }

    public static RecordPanelPreferencesManager newInstance(Context context) {
        return new RecordPanelPreferencesManager(context);
    }

    @Override // factory.Companion
    public RecordPanelPreferencesManager get() {
        // The provider is queried here, at each get(), and its result must be a Context or the
        // cast throws.
        return newInstance((Context) this.contextProvider.get());
    }
}
