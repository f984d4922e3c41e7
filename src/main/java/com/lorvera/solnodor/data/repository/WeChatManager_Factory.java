/*
 * Supplies WeChatManager instances built from a Context; get() resolves the Context provider each
 * time and constructs a fresh manager via newInstance.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import android.content.Context;

public final class WeChatManager_Factory implements Provider<WeChatManager> {
  private final Provider<Context> contextProvider;

  public WeChatManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WeChatManager get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider to the dagger Provider type; the other overload stores its
   * argument directly.
   */
  public static WeChatManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new WeChatManager_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static WeChatManager_Factory create(Provider<Context> contextProvider) {
    return new WeChatManager_Factory(contextProvider);
  }

  public static WeChatManager newInstance(Context context) {
    return new WeChatManager(context);
  }
}
