package com.lorvera.solnodor.data.migration.impl;

import Y4.c_2;

import android.content.Context;

public final class ObjectBoxReaderImpl_Factory implements c_2 {
  private final c_2 contextProvider;

  public ObjectBoxReaderImpl_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ObjectBoxReaderImpl get() {
    // Builds a new ObjectBoxReaderImpl on every call. The Context cast fails if the provider
    // yields another type.
    return newInstance((Context) contextProvider.get());
  }

  /**
   * The argument passes through b_2.u before the factory stores it.
   */
  public static ObjectBoxReaderImpl_Factory create(a5.a_2 contextProvider) {
    return new ObjectBoxReaderImpl_Factory(Z2.b_2.u(contextProvider));
  }

  public static ObjectBoxReaderImpl_Factory create(c_2 contextProvider) {
    return new ObjectBoxReaderImpl_Factory(contextProvider);
  }

  public static ObjectBoxReaderImpl newInstance(Context context) {
    return new ObjectBoxReaderImpl(context);
  }
}
