package com.lorvera.solnodor.data.repository;

import inject.Companion;

import helper.ColumnHelper;

import entry.AudioEntryPoint;

import com.lorvera.solnodor.data.local.dao.AddressDao;

/**
 * Creates a new AddressRepository on each get(). The AddressDao is pulled from its provider at
 * that moment, not at construction.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AddressRepository_Factory implements Companion<AddressRepository> {
  private final Companion<AddressDao> addressDaoProvider;

  public AddressRepository_Factory(Companion<AddressDao> addressDaoProvider) {
    this.addressDaoProvider = addressDaoProvider;
  }

  @Override
  public AddressRepository get() {
    return newInstance(addressDaoProvider.get());
  }

  public static AddressRepository_Factory create(
      AudioEntryPoint<AddressDao> addressDaoProvider) {
    return new AddressRepository_Factory(ColumnHelper.wrap(addressDaoProvider));
  }

  public static AddressRepository_Factory create(Companion<AddressDao> addressDaoProvider) {
    return new AddressRepository_Factory(addressDaoProvider);
  }

  // Bypasses the provider. Use this when an AddressDao is already in hand.
  public static AddressRepository newInstance(AddressDao addressDao) {
    return new AddressRepository(addressDao);
  }
}
