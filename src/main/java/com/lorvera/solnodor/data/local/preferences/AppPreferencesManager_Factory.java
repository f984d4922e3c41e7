/*
 * Dagger factory that builds an AppPreferencesManager from a Context supplied by a provider. The
 * provider is stored at construction, but the Context is only fetched when get is called. Each get
 * call then builds a new manager through newInstance.
 */
package com.lorvera.solnodor.data.local.preferences;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.Providers;



import android.content.Context;

public final class AppPreferencesManager_Factory implements Factory {
    private final Provider contextProvider;

    public AppPreferencesManager_Factory(Provider companion) {
        this.contextProvider = companion;
    }

    /**
     * Wraps a javax.inject.Provider as a Dagger Provider before calling the constructor.
     */
    public static AppPreferencesManager_Factory create(javax.inject.Provider audioEntryPoint) {
        return new AppPreferencesManager_Factory(Providers.asDaggerProvider(audioEntryPoint));
    }

    public static AppPreferencesManager_Factory create(Provider companion) {
        return new AppPreferencesManager_Factory(companion);
    }

    public static AppPreferencesManager newInstance(Context context) {
        return new AppPreferencesManager(context);
    }

    @Override // factory.Companion
    public AppPreferencesManager get() {
        // The Context is resolved from the provider here, not when the factory is created.
        return newInstance((Context) this.contextProvider.get());
    }
}
