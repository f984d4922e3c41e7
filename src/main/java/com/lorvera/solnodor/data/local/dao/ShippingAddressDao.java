/*
 * Declares coroutine-based data access for shipping addresses. Insert yields a Long; update and
 * delete take whole entities. Reads scoped to a user id return all of that user's addresses as a
 * Flow, or one default address, and clearDefaults acts on every address of one user.
 */
package com.lorvera.solnodor.data.local.dao;

import kotlin.Unit;

import com.lorvera.solnodor.data.local.entity.ShippingAddressEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ShippingAddressDao {
  Object insert(ShippingAddressEntity address, Continuation<? super Long> $completion);

  Object update(ShippingAddressEntity address, Continuation<? super Unit> $completion);

  Object delete(ShippingAddressEntity address, Continuation<? super Unit> $completion);

  Flow<List<ShippingAddressEntity>> getAddressesForUser(final long userId);

  Object getDefaultAddress(final long userId, final Continuation<? super ShippingAddressEntity> $completion);

  Object clearDefaults(final long userId, final Continuation<? super Unit> $completion);
}
