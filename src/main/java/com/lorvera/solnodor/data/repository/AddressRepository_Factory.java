/*
 * Creates AddressRepository objects on top of an AddressDao supplied by a provider. get() resolves
 * the DAO at call time and constructs a repository through newInstance, so the factory itself
 * holds neither a repository nor a DAO.
 */
package com.lorvera.solnodor.data.repository;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.Providers;



import com.lorvera.solnodor.data.local.dao.AddressDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AddressRepository_Factory implements Factory<AddressRepository> {
  private final Provider<AddressDao> addressDaoProvider;

  public AddressRepository_Factory(Provider<AddressDao> addressDaoProvider) {
    this.addressDaoProvider = addressDaoProvider;
  }

  @Override
  public AddressRepository get() {
    return newInstance(addressDaoProvider.get());
  }

  public static AddressRepository_Factory create(
      javax.inject.Provider<AddressDao> addressDaoProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider, so this overload and the next
    // store the same field type.
    return new AddressRepository_Factory(Providers.asDaggerProvider(addressDaoProvider));
  }

  public static AddressRepository_Factory create(Provider<AddressDao> addressDaoProvider) {
    return new AddressRepository_Factory(addressDaoProvider);
  }

  public static AddressRepository newInstance(AddressDao addressDao) {
    return new AddressRepository(addressDao);
  }
}
