package com.lorvera.solnodor.data.repository;

import Y4.c_2;

import a5.a_2;

import com.lorvera.solnodor.data.local.dao.ShippingAddressDao;

/**
 * Each get asks both providers again and returns a new ShippingAddressRepository.
 */
public final class ShippingAddressRepository_Factory implements c_2<ShippingAddressRepository> {
  private final c_2<ShippingAddressDao> shippingAddressDaoProvider;

  private final c_2<UserSessionManager> userSessionManagerProvider;

  /**
   * Neither provider is checked for null here; a null one throws a NullPointerException only on
   * the first get.
   */
  public ShippingAddressRepository_Factory(c_2<ShippingAddressDao> shippingAddressDaoProvider,
      c_2<UserSessionManager> userSessionManagerProvider) {
    this.shippingAddressDaoProvider = shippingAddressDaoProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ShippingAddressRepository get() {
    return newInstance(shippingAddressDaoProvider.get(), userSessionManagerProvider.get());
  }

  public static ShippingAddressRepository_Factory create(
      a_2 shippingAddressDaoProvider, a_2 userSessionManagerProvider) {
    // Order is shippingAddressDao then userSessionManager; swapping them compiles and fails later
    // in get.
    return new ShippingAddressRepository_Factory(Z2.b_2.u(shippingAddressDaoProvider), Z2.b_2.u(userSessionManagerProvider));
  }

  public static ShippingAddressRepository_Factory create(
      c_2<ShippingAddressDao> shippingAddressDaoProvider,
      c_2<UserSessionManager> userSessionManagerProvider) {
    return new ShippingAddressRepository_Factory(shippingAddressDaoProvider, userSessionManagerProvider);
  }

  public static ShippingAddressRepository newInstance(ShippingAddressDao shippingAddressDao,
      UserSessionManager userSessionManager) {
    return new ShippingAddressRepository(shippingAddressDao, userSessionManager);
  }
}
