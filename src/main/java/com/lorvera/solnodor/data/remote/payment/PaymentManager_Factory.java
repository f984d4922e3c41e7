package com.lorvera.solnodor.data.remote.payment;

import inject.Companion;

import helper.ColumnHelper;

import entry.AudioEntryPoint;

import android.content.Context;

/**
 * Every get() asks the Context provider again and returns a new PaymentManager. No instance is
 * cached here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PaymentManager_Factory implements Companion<PaymentManager> {
  private final Companion<Context> contextProvider;

  public PaymentManager_Factory(Companion<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentManager get() {
    return newInstance(contextProvider.get());
  }

  // Wraps an AudioEntryPoint into a Companion, so both create overloads yield the same kind of
  // factory.
  public static PaymentManager_Factory create(AudioEntryPoint<Context> contextProvider) {
    return new PaymentManager_Factory(ColumnHelper.wrap(contextProvider));
  }

  public static PaymentManager_Factory create(Companion<Context> contextProvider) {
    return new PaymentManager_Factory(contextProvider);
  }

  public static PaymentManager newInstance(Context context) {
    return new PaymentManager(context);
  }
}
