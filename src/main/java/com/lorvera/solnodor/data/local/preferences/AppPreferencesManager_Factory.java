package com.lorvera.solnodor.data.local.preferences;

import factory.Companion;

import providers.ColumnHelper;

import provider.AudioEntryPoint;

import android.content.Context;

/**
 * Builds a new AppPreferencesManager on every get(), with no caching here.
 */
public final class AppPreferencesManager_Factory implements Companion {
    private final Companion contextProvider;

    public AppPreferencesManager_Factory(Companion companion) {
        this.contextProvider = companion;
    }

    public static AppPreferencesManager_Factory create(AudioEntryPoint audioEntryPoint) {
        return new AppPreferencesManager_Factory(ColumnHelper.fromProvider(audioEntryPoint));
    }

    public static AppPreferencesManager_Factory create(Companion companion) {
        return new AppPreferencesManager_Factory(companion);
    }

    public static AppPreferencesManager newInstance(Context context) {
        return new AppPreferencesManager(context);
    }

    @Override // factory.Companion
    public AppPreferencesManager get() {
        // The Context is read from the provider on each call, not at construction. Any non-null
        // value that is not a Context fails this cast.
        return newInstance((Context) this.contextProvider.get());
    }
}
