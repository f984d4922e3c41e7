/*
 * Hilt provider whose get() returns the activity-retained lifecycle by calling the library's
 * static provideActivityRetainedLifecycle factory method each time.
 */
package com.lorvera.solnodor;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

public final class ActivityRetainedLifecycleFactory implements dagger.internal.Provider {
  @Override
  public Object get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
