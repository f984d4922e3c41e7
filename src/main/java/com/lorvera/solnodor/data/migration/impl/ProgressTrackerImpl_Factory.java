/*
 * Makes ProgressTrackerImpl objects, which need no dependencies, and get() returns a new tracker
 * on every call.
 */
package com.lorvera.solnodor.data.migration.impl;

import dagger.internal.Provider;

public final class ProgressTrackerImpl_Factory implements Provider {
  @Override
  public ProgressTrackerImpl get() {
    return newInstance();
  }

  /**
   * Every call returns the one shared factory, which the JVM creates the first time InstanceHolder
   * is used.
   */
  public static ProgressTrackerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressTrackerImpl newInstance() {
    return new ProgressTrackerImpl();
  }

  public static final class InstanceHolder {
    static final ProgressTrackerImpl_Factory INSTANCE = new ProgressTrackerImpl_Factory();

    private InstanceHolder() {}
  }
}
