package com.lorvera.solnodor.data.repository;

import inject.Companion;

import inject.SingleCheckProvider;

import cache.CachedProvider;

import helper.ColumnHelper;

import entry.AudioEntryPoint;

import android.content.Context;

import com.lorvera.solnodor.data.local.dao.BabyDao;

import java.util.Objects;

/**
 * BabyDao is not resolved here. CurrentBabyManager gets a CachedProvider and decides when to read
 * it. "rawtypes" and "unchecked" cover the raw SingleCheckProvider and the cast in get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CurrentBabyManager_Factory implements Companion<CurrentBabyManager> {
  private final Companion<Context> contextProvider;

  private final Companion<UserSessionManager> userSessionManagerProvider;

  private final Companion<BabyDao> babyDaoProvider;

  public CurrentBabyManager_Factory(Companion<Context> contextProvider,
      Companion<UserSessionManager> userSessionManagerProvider,
      Companion<BabyDao> babyDaoProvider) {
    this.contextProvider = contextProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.babyDaoProvider = babyDaoProvider;
  }

  @Override
  public CurrentBabyManager get() {
    // A null provider fails the instanceof test and reaches Objects.requireNonNull. That throws
    // NullPointerException here instead of later.
    Companion<BabyDao> babyDaoProvider = this.babyDaoProvider;
    // Reuse the provider if it already caches, otherwise wrap it in a caching provider
    return newInstance(contextProvider.get(), userSessionManagerProvider.get(),
        babyDaoProvider instanceof CachedProvider
            ? (CachedProvider<BabyDao>) babyDaoProvider
            : new SingleCheckProvider(Objects.requireNonNull(babyDaoProvider)));
  }

  public static CurrentBabyManager_Factory create(AudioEntryPoint<Context> contextProvider,
      AudioEntryPoint<UserSessionManager> userSessionManagerProvider,
      AudioEntryPoint<BabyDao> babyDaoProvider) {
    return new CurrentBabyManager_Factory(ColumnHelper.wrap(contextProvider), ColumnHelper.wrap(userSessionManagerProvider), ColumnHelper.wrap(babyDaoProvider));
  }

  public static CurrentBabyManager_Factory create(Companion<Context> contextProvider,
      Companion<UserSessionManager> userSessionManagerProvider,
      Companion<BabyDao> babyDaoProvider) {
    return new CurrentBabyManager_Factory(contextProvider, userSessionManagerProvider, babyDaoProvider);
  }

  // Takes a CachedProvider, not a BabyDao, so direct callers must supply the caching wrapper
  // themselves.
  public static CurrentBabyManager newInstance(Context context,
      UserSessionManager userSessionManager, CachedProvider<BabyDao> babyDao) {
    return new CurrentBabyManager(context, userSessionManager, babyDao);
  }
}
