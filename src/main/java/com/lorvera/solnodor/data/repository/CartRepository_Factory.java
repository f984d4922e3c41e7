package com.lorvera.solnodor.data.repository;

import inject.Companion;

import helper.ColumnHelper;

import entry.AudioEntryPoint;

import com.lorvera.solnodor.data.local.dao.CartItemDao;

/**
 * Each get() resolves CartItemDao and UserSessionManager from their providers and returns a new
 * CartRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CartRepository_Factory implements Companion<CartRepository> {
  private final Companion<CartItemDao> cartItemDaoProvider;

  private final Companion<UserSessionManager> userSessionManagerProvider;

  public CartRepository_Factory(Companion<CartItemDao> cartItemDaoProvider,
      Companion<UserSessionManager> userSessionManagerProvider) {
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public CartRepository get() {
    // CartItemDao is resolved before UserSessionManager, following Java's left-to-right argument
    // order.
    return newInstance(cartItemDaoProvider.get(), userSessionManagerProvider.get());
  }

  // Both AudioEntryPoint arguments are wrapped into Companion. The other overload stores Companion
  // providers as given.
  public static CartRepository_Factory create(AudioEntryPoint<CartItemDao> cartItemDaoProvider,
      AudioEntryPoint<UserSessionManager> userSessionManagerProvider) {
    return new CartRepository_Factory(ColumnHelper.wrap(cartItemDaoProvider), ColumnHelper.wrap(userSessionManagerProvider));
  }

  public static CartRepository_Factory create(Companion<CartItemDao> cartItemDaoProvider,
      Companion<UserSessionManager> userSessionManagerProvider) {
    return new CartRepository_Factory(cartItemDaoProvider, userSessionManagerProvider);
  }

  public static CartRepository newInstance(CartItemDao cartItemDao,
      UserSessionManager userSessionManager) {
    return new CartRepository(cartItemDao, userSessionManager);
  }
}
