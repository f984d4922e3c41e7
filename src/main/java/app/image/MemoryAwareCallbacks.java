/*
 * Handles Android memory and configuration callbacks, and a network-status monitor, for a
 * SyncScope held only through a weak reference. All methods are synchronized. Each callback first
 * checks that the owner is still reachable; once it has been collected, shutdown runs, which
 * unregisters the callbacks, stops the monitor and clears the reference, and does this at most
 * once. registerNetworkMonitor creates the monitor lazily, only once, and records its first online
 * state. onTrimMemory passes the trim level on to both of the owner's memory caches.
 */
package app.image;

import app.chart.ui.BodyMetricsScreen;

import network.DrawScope;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import cache.MemoryCaches;

import connectivity.NetworkObserver;

import merged.IndexedCallback;

import sync.SyncScope;

import java.lang.ref.WeakReference;

public final class MemoryAwareCallbacks implements ComponentCallbacks2 {
    /**
     * Read only in shutdown; if it was never set, unregistering the component callbacks is
     * skipped.
     */
    public Context appContext;
    public NetworkObserver networkMonitor;
    /**
     * A weak reference, so this object, once registered with a context, does not keep the
     * SyncScope reachable; a null get() is the signal to shut down.
     */
    public final WeakReference<SyncScope> owner;
    public boolean shutdown;
    /**
     * Starts true, so the state reads as online until a monitor reports otherwise.
     */
    public boolean networkAvailable = true;

    public MemoryAwareCallbacks(SyncScope syncScope) {
        this.owner = new WeakReference<>(syncScope);
    }

    public final synchronized void registerNetworkMonitor() {
        NetworkObserver observer;
        SyncScope syncScope = this.owner.get();
        if (syncScope == null) {
            shutdown();
            return;
        }
        if (this.networkMonitor != null) {
            return;
        }
        // The connectivity-based observer is used only when the setting is on, a
        // ConnectivityManager exists and ACCESS_NETWORK_STATE is granted (the check returns 0). A
        // constructor that throws, or any missing condition, falls back to IndexedCallback(12).
        if (syncScope.settings.networkObserverEnabled) {
            Context context = syncScope.context;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
            if (connectivityManager != null && BodyMetricsScreen.checkPermissionGranted(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                try {
                    observer = new DrawScope(connectivityManager, this);
                } catch (Exception e) {
                    observer = new IndexedCallback(12);
                }
            } else {
                observer = new IndexedCallback(12);
            }
        } else {
            observer = new IndexedCallback(12);
        }
        this.networkMonitor = observer;
        // The first availability comes from whichever observer was chosen.
        this.networkAvailable = observer.isOnline();
    }

    public final synchronized void shutdown() {
        if (this.shutdown) {
            return;
        }
        // The flag is set before teardown, so a repeated or re-entrant call returns early and does
        // not unregister twice.
        this.shutdown = true;
        Context context = this.appContext;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        NetworkObserver observer = this.networkMonitor;
        if (observer != null) {
            observer.shutdown();
        }
        this.owner.clear();
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (this.owner.get() == null) {
            shutdown();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // 80 equals ComponentCallbacks2.TRIM_MEMORY_COMPLETE, the highest trim level, so low
        // memory is treated as the strongest trim.
        onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        SyncScope syncScope = this.owner.get();
        if (syncScope != null) {
            // When the lazy cache value is null there is nothing to trim, and the method returns
            // without shutting down because the owner is still alive.
            MemoryCaches caches = (MemoryCaches) syncScope.memoryCache.getValue();
            if (caches != null) {
                caches.primary.trimMemory(level);
                caches.secondary.trimMemory(level);
            }
            return;
        }
        shutdown();
    }
}
