package com.lorvera.solnodor.data.repository;

import inject.Companion;

import helper.ColumnHelper;

import entry.AudioEntryPoint;

import android.content.Context;

/**
 * Each get() returns a new MachineIdGenerator built from the current Context provider result. The
 * factory holds no instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MachineIdGenerator_Factory implements Companion<MachineIdGenerator> {
  private final Companion<Context> contextProvider;

  public MachineIdGenerator_Factory(Companion<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MachineIdGenerator get() {
    return newInstance(contextProvider.get());
  }

  // AudioEntryPoint overload. ColumnHelper.wrap turns it into the stored Companion.
  public static MachineIdGenerator_Factory create(AudioEntryPoint<Context> contextProvider) {
    return new MachineIdGenerator_Factory(ColumnHelper.wrap(contextProvider));
  }

  public static MachineIdGenerator_Factory create(Companion<Context> contextProvider) {
    return new MachineIdGenerator_Factory(contextProvider);
  }

  public static MachineIdGenerator newInstance(Context context) {
    return new MachineIdGenerator(context);
  }
}
