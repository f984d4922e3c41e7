package com.lorvera.solnodor.data.repository.performance;

import Y4.c_2;

import a5.a_2;

import android.content.Context;

/**
 * Each get() builds a new FileImportStateManager from the current context; no instance is shared
 * between calls.
 */
public final class FileImportStateManager_Factory implements c_2<FileImportStateManager> {
  private final c_2<Context> contextProvider;

  public FileImportStateManager_Factory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileImportStateManager get() {
    return newInstance(contextProvider.get());
  }

  public static FileImportStateManager_Factory create(a_2<Context> contextProvider) {
    // The provider goes through Z2.b_2.u before being stored; otherwise the same as the overload
    // below.
    return new FileImportStateManager_Factory(Z2.b_2.u(contextProvider));
  }

  public static FileImportStateManager_Factory create(c_2<Context> contextProvider) {
    return new FileImportStateManager_Factory(contextProvider);
  }

  public static FileImportStateManager newInstance(Context context) {
    return new FileImportStateManager(context);
  }
}
