package com.lorvera.solnodor.data.remote;

import Y4.c_2;

import Z2.b_2;

import a5.a_2;

import android.content.Context;

import com.lorvera.solnodor.data.repository.MachineIdGenerator;

/**
 * Caches nothing, so each get() creates a new ApiHelper from the current context and
 * MachineIdGenerator provider values.
 */
public final class ApiHelper_Factory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 machineIdGeneratorProvider;

  public ApiHelper_Factory(c_2 contextProvider,
      c_2 machineIdGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.machineIdGeneratorProvider = machineIdGeneratorProvider;
  }

  @Override
  public ApiHelper get() {
    return newInstance((Context) contextProvider.get(), (MachineIdGenerator) machineIdGeneratorProvider.get());
  }

  public static ApiHelper_Factory create(a_2 contextProvider,
      a_2 machineIdGeneratorProvider) {
    // Each a_2 argument goes through b_2.u to fit the c_2 constructor. The context-then-generator
    // order matches the other overload.
    return new ApiHelper_Factory(b_2.u(contextProvider), b_2.u(machineIdGeneratorProvider));
  }

  public static ApiHelper_Factory create(c_2 contextProvider,
      c_2 machineIdGeneratorProvider) {
    return new ApiHelper_Factory(contextProvider, machineIdGeneratorProvider);
  }

  public static ApiHelper newInstance(Context context, MachineIdGenerator machineIdGenerator) {
    return new ApiHelper(context, machineIdGenerator);
  }
}
