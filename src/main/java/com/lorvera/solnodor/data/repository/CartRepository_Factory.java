/*
 * Builds CartRepository objects from a CartItemDao and a UserSessionManager. Both are kept as
 * providers, resolved at each get() with the DAO first, and then passed to newInstance. The
 * factory stores no repository, so every call yields a new one.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.Providers;



import com.lorvera.solnodor.data.local.dao.CartItemDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CartRepository_Factory implements Factory<CartRepository> {
  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  // Only stores the providers. Nothing is resolved until get(), so building the factory does not
  // touch the DAO or the session manager.
  public CartRepository_Factory(Provider<CartItemDao> cartItemDaoProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public CartRepository get() {
    return newInstance(cartItemDaoProvider.get(), userSessionManagerProvider.get());
  }

  // Both javax.inject.Provider arguments are wrapped into Provider. The other overload stores Provider
  // providers as given.
  public static CartRepository_Factory create(javax.inject.Provider<CartItemDao> cartItemDaoProvider,
      javax.inject.Provider<UserSessionManager> userSessionManagerProvider) {
    return new CartRepository_Factory(Providers.asDaggerProvider(cartItemDaoProvider), Providers.asDaggerProvider(userSessionManagerProvider));
  }

  public static CartRepository_Factory create(Provider<CartItemDao> cartItemDaoProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    // The Dagger-provider overload stores both providers as given.
    return new CartRepository_Factory(cartItemDaoProvider, userSessionManagerProvider);
  }

  public static CartRepository newInstance(CartItemDao cartItemDao,
      UserSessionManager userSessionManager) {
    // Direct construction for callers holding both dependencies. Argument order matches the
    // CartRepository constructor.
    return new CartRepository(cartItemDao, userSessionManager);
  }
}
