/*
 * Provides ShippingAddressRepository instances to dagger from a ShippingAddressDao provider and a
 * UserSessionManager provider, both resolved only when get runs. get passes the DAO first and the
 * session manager second to newInstance, which calls the constructor. The two create overloads
 * differ only in whether the providers need wrapping with Providers.asDaggerProvider.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Provider;



import com.lorvera.solnodor.data.local.dao.ShippingAddressDao;

public final class ShippingAddressRepository_Factory implements Provider<ShippingAddressRepository> {
  private final Provider<ShippingAddressDao> shippingAddressDaoProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public ShippingAddressRepository_Factory(Provider<ShippingAddressDao> shippingAddressDaoProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.shippingAddressDaoProvider = shippingAddressDaoProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ShippingAddressRepository get() {
    return newInstance(shippingAddressDaoProvider.get(), userSessionManagerProvider.get());
  }

  /**
   * The two raw parameters share one type, so swapping them compiles; the mismatch only shows up
   * as a ClassCastException when get hands the wrong object to newInstance.
   */
  public static ShippingAddressRepository_Factory create(
      javax.inject.Provider shippingAddressDaoProvider, javax.inject.Provider userSessionManagerProvider) {
    return new ShippingAddressRepository_Factory(dagger.internal.Providers.asDaggerProvider(shippingAddressDaoProvider), dagger.internal.Providers.asDaggerProvider(userSessionManagerProvider));
  }

  public static ShippingAddressRepository_Factory create(
      Provider<ShippingAddressDao> shippingAddressDaoProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new ShippingAddressRepository_Factory(shippingAddressDaoProvider, userSessionManagerProvider);
  }

  public static ShippingAddressRepository newInstance(ShippingAddressDao shippingAddressDao,
      UserSessionManager userSessionManager) {
    return new ShippingAddressRepository(shippingAddressDao, userSessionManager);
  }
}
