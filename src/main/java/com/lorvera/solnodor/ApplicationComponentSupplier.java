/*
 * Supplies the application-level component to ApplicationComponentManager in HiltSolnoDorApp. Each
 * get() call builds a new SingletonCImpl around an ApplicationContextModule that wraps the stored
 * application.
 */
package com.lorvera.solnodor;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ApplicationComponentSupplier implements ComponentSupplier {
  public final HiltSolnoDorApp application;

  public ApplicationComponentSupplier(HiltSolnoDorApp application) {
    this.application = application;
  }

  @Override
  public Object get() {
    return new SingletonCImpl(new ApplicationContextModule(application));
  }
}
