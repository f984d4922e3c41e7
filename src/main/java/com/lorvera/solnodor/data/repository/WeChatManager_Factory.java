package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import android.content.Context;

/**
 * Builds a new WeChatManager on every get(); the context is its only dependency.
 */
public final class WeChatManager_Factory implements c_2<WeChatManager> {
  private final c_2<Context> contextProvider;

  public WeChatManager_Factory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WeChatManager get() {
    return newInstance(contextProvider.get());
  }

  public static WeChatManager_Factory create(a_2<Context> contextProvider) {
    // The incoming provider is passed through Z2.b_2.u first.
    return new WeChatManager_Factory(Z2.b_2.u(contextProvider));
  }

  public static WeChatManager_Factory create(c_2<Context> contextProvider) {
    return new WeChatManager_Factory(contextProvider);
  }

  public static WeChatManager newInstance(Context context) {
    return new WeChatManager(context);
  }
}
