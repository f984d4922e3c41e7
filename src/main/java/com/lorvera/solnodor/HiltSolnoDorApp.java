/*
 * Base application that owns the singleton component and injects itself at startup. The component
 * manager is built with an ApplicationComponentSupplier that points back at this instance, and
 * generatedComponent() returns the component that manager holds. onCreate uses that component to
 * inject the concrete SolnoDorApp before the superclass's onCreate runs.
 */
package com.lorvera.solnodor;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSolnoDorApp extends App implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ApplicationComponentSupplier(this));

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    // The injected flag makes injection run only once. Injection happens before super.onCreate(),
    // so App's startup code already sees the injected fields.
    if (!injected) {
      // The cast assumes the running application is a SolnoDorApp.
      injected = true;
      ((SolnoDorAppComponent) componentManager.generatedComponent()).injectSolnoDorApp((SolnoDorApp) UnsafeCasts.unsafeCast(this));
    }
    super.onCreate();
  }
}
