/*
 * Builds CurrentBabyManager objects from a Context, a UserSessionManager and a BabyDao. Unlike the
 * other arguments, the BabyDao is not resolved in get(). The manager receives it as a DoubleCheck,
 * a lazy provider that calls its delegate once and then returns the cached value. get() reuses the
 * stored provider when it is already a DoubleCheck and otherwise wraps it.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.DoubleCheck;

import dagger.internal.Providers;



import android.content.Context;

import com.lorvera.solnodor.data.local.dao.BabyDao;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CurrentBabyManager_Factory implements Factory<CurrentBabyManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<BabyDao> babyDaoProvider;

  public CurrentBabyManager_Factory(Provider<Context> contextProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<BabyDao> babyDaoProvider) {
    this.contextProvider = contextProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.babyDaoProvider = babyDaoProvider;
  }

  @Override
  public CurrentBabyManager get() {
    // The field is copied into a local so the instanceof test and the cast use one reference. When
    // the field is not a DoubleCheck, each call makes a new wrapper, so caching lasts only for
    // that one manager. A null field makes Objects.requireNonNull throw NullPointerException.
    Provider<BabyDao> babyDaoProvider = this.babyDaoProvider;
    // Reuse the provider if it already caches, otherwise wrap it in a caching provider
    return newInstance(contextProvider.get(), userSessionManagerProvider.get(),
        babyDaoProvider instanceof DoubleCheck
            ? (DoubleCheck<BabyDao>) babyDaoProvider
            : (DoubleCheck<BabyDao>) DoubleCheck.provider(Objects.requireNonNull(babyDaoProvider)));
  }

  public static CurrentBabyManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserSessionManager> userSessionManagerProvider,
      javax.inject.Provider<BabyDao> babyDaoProvider) {
    return new CurrentBabyManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userSessionManagerProvider), Providers.asDaggerProvider(babyDaoProvider));
  }

  public static CurrentBabyManager_Factory create(Provider<Context> contextProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<BabyDao> babyDaoProvider) {
    return new CurrentBabyManager_Factory(contextProvider, userSessionManagerProvider, babyDaoProvider);
  }

  public static CurrentBabyManager newInstance(Context context,
      UserSessionManager userSessionManager, DoubleCheck<BabyDao> babyDao) {
    // The DoubleCheck is handed over unresolved, and the BabyDao is obtained when the manager
    // first calls get() on it.
    return new CurrentBabyManager(context, userSessionManager, babyDao);
  }
}
