/*
 * Creates an ObjectBoxReaderImpl from a Context supplied by one stored provider. get() reads the
 * provider and calls newInstance, so each call yields a new reader. Of the two create overloads,
 * the javax.inject one adapts its argument to Dagger's Provider type before storing it.
 */
package com.lorvera.solnodor.data.migration.impl;

import dagger.internal.Provider;

import android.content.Context;

public final class ObjectBoxReaderImpl_Factory implements Provider {
  private final Provider contextProvider;

  public ObjectBoxReaderImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ObjectBoxReaderImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ObjectBoxReaderImpl_Factory create(javax.inject.Provider contextProvider) {
    return new ObjectBoxReaderImpl_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static ObjectBoxReaderImpl_Factory create(Provider contextProvider) {
    return new ObjectBoxReaderImpl_Factory(contextProvider);
  }

  public static ObjectBoxReaderImpl newInstance(Context context) {
    return new ObjectBoxReaderImpl(context);
  }
}
