/*
 * Produces ApiHelper objects for Dagger from a Context provider and a MachineIdGenerator provider.
 * get() asks each provider in turn and passes the results to newInstance, which constructs a new
 * helper on every call.
 */
package com.lorvera.solnodor.data.remote;

import dagger.internal.Provider;

import dagger.internal.Providers;



import android.content.Context;

import com.lorvera.solnodor.data.repository.MachineIdGenerator;

public final class ApiHelper_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider machineIdGeneratorProvider;

  public ApiHelper_Factory(Provider contextProvider,
      Provider machineIdGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.machineIdGeneratorProvider = machineIdGeneratorProvider;
  }

  @Override
  public ApiHelper get() {
    // The context is fetched before the generator; either cast throws ClassCastException if its
    // raw provider was bound to another type.
    return newInstance((Context) contextProvider.get(), (MachineIdGenerator) machineIdGeneratorProvider.get());
  }

  public static ApiHelper_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider machineIdGeneratorProvider) {
    // Each javax.inject.Provider argument goes through b_2.u to fit the Provider constructor. The context-then-generator
    // order matches the other overload.
    return new ApiHelper_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(machineIdGeneratorProvider));
  }

  public static ApiHelper_Factory create(Provider contextProvider,
      Provider machineIdGeneratorProvider) {
    // Dagger providers are stored unchanged.
    return new ApiHelper_Factory(contextProvider, machineIdGeneratorProvider);
  }

  public static ApiHelper newInstance(Context context, MachineIdGenerator machineIdGenerator) {
    return new ApiHelper(context, machineIdGenerator);
  }
}
