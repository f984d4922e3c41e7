/*
 * Creates MachineIdGenerator objects around an Android Context supplied by a stored provider.
 * get() resolves the Context and constructs a new generator through newInstance on every call.
 * Whether separate generators share a Context depends on what the provider returns.
 */
package com.lorvera.solnodor.data.repository;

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
public final class MachineIdGenerator_Factory implements Factory<MachineIdGenerator> {
  private final Provider<Context> contextProvider;

  public MachineIdGenerator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MachineIdGenerator get() {
    return newInstance(contextProvider.get());
  }

  // javax.inject.Provider overload. ColumnHelper.wrap turns it into the stored Provider.
  public static MachineIdGenerator_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new MachineIdGenerator_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static MachineIdGenerator_Factory create(Provider<Context> contextProvider) {
    // The Dagger-provider overload keeps its argument as given.
    return new MachineIdGenerator_Factory(contextProvider);
  }

  public static MachineIdGenerator newInstance(Context context) {
    // Direct construction path that takes an already resolved Context.
    return new MachineIdGenerator(context);
  }
}
