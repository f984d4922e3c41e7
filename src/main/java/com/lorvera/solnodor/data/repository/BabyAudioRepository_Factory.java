package com.lorvera.solnodor.data.repository;

import inject.Companion;

import helper.ColumnHelper;

import entry.AudioEntryPoint;

import android.content.Context;

import com.lorvera.solnodor.data.remote.ApiService;

/**
 * Builds BabyAudioRepository from a Context provider and an ApiService provider. Every get()
 * returns a new repository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BabyAudioRepository_Factory implements Companion<BabyAudioRepository> {
  private final Companion<Context> contextProvider;

  private final Companion<ApiService> apiServiceProvider;

  public BabyAudioRepository_Factory(Companion<Context> contextProvider,
      Companion<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BabyAudioRepository get() {
    // Context is resolved before ApiService because Java evaluates arguments left to right.
    return newInstance(contextProvider.get(), apiServiceProvider.get());
  }

  public static BabyAudioRepository_Factory create(AudioEntryPoint<Context> contextProvider,
      AudioEntryPoint<ApiService> apiServiceProvider) {
    // Each AudioEntryPoint is wrapped separately. Swapping the two arguments would not compile,
    // because their type parameters differ.
    return new BabyAudioRepository_Factory(ColumnHelper.wrap(contextProvider), ColumnHelper.wrap(apiServiceProvider));
  }

  public static BabyAudioRepository_Factory create(Companion<Context> contextProvider,
      Companion<ApiService> apiServiceProvider) {
    return new BabyAudioRepository_Factory(contextProvider, apiServiceProvider);
  }

  public static BabyAudioRepository newInstance(Context context, ApiService apiService) {
    return new BabyAudioRepository(context, apiService);
  }
}
