/*
 * Dagger factory for RecoveryLogManager, which takes no dependencies, so one shared factory
 * instance serves all callers while get() still builds a new manager each time.
 */
package com.lorvera.solnodor.data.repository.performance;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecoveryLogManager_Factory implements Provider {
  @Override
  public com.lorvera.solnodor.data.repository.performance.RecoveryLogManager get() {
    return newInstance();
  }

  public static RecoveryLogManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.lorvera.solnodor.data.repository.performance.RecoveryLogManager newInstance(
      ) {
    return new com.lorvera.solnodor.data.repository.performance.RecoveryLogManager();
  }

  // The JVM creates INSTANCE only when create() first touches this holder.
  public static final class InstanceHolder {
    static final RecoveryLogManager_Factory INSTANCE = new RecoveryLogManager_Factory();

    private InstanceHolder() {}
  }
}
