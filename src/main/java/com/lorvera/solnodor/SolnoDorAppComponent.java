package com.lorvera.solnodor;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The entry point Hilt generates for the @HiltAndroidApp SolnoDorApp: the singleton component
 * (SolnoDorApp_HiltComponents.SingletonC, built as SingletonCImpl) implements it, and
 * HiltSolnoDorApp.onCreate calls it.
 */
@OriginatingElement(
    topLevelClass = SolnoDorApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SolnoDorAppComponent {
  void injectSolnoDorApp(SolnoDorApp solnoDorApp);
}
