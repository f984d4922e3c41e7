/*
 * Produces PaymentManager objects that need only an Android Context. A stored provider supplies
 * the Context lazily at each get(), and newInstance constructs the manager. The javax.inject
 * create overload adapts its argument first.
 */
package com.lorvera.solnodor.data.remote.payment;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.Providers;



import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PaymentManager_Factory implements Factory<PaymentManager> {
  private final Provider<Context> contextProvider;

  public PaymentManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentManager get() {
    // Nothing is cached here: each call constructs a separate PaymentManager around whatever
    // Context the provider yields.
    return newInstance(contextProvider.get());
  }

  // Wraps an javax.inject.Provider into a Provider, so both create overloads yield the same kind of
  // factory.
  public static PaymentManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new PaymentManager_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static PaymentManager_Factory create(Provider<Context> contextProvider) {
    return new PaymentManager_Factory(contextProvider);
  }

  public static PaymentManager newInstance(Context context) {
    return new PaymentManager(context);
  }
}
