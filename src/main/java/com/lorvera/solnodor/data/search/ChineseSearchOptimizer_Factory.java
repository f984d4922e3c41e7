/*
 * Supplies ChineseSearchOptimizer instances for Dagger: get() and newInstance() each build a new
 * object with the no-argument constructor, while create() hands out one shared factory.
 */
package com.lorvera.solnodor.data.search;

import dagger.internal.Factory;

public final class ChineseSearchOptimizer_Factory implements Factory<ChineseSearchOptimizer> {
  @Override
  public ChineseSearchOptimizer get() {
    return newInstance();
  }

  public static ChineseSearchOptimizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChineseSearchOptimizer newInstance() {
    return new ChineseSearchOptimizer();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first access to InstanceHolder.
     */
    static final ChineseSearchOptimizer_Factory INSTANCE = new ChineseSearchOptimizer_Factory();

    private InstanceHolder() {
    }
  }
}
