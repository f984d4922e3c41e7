/*
 * Declares cart-item storage keyed by cart id: an observed Flow of a cart's items, suspend insert,
 * update, delete, clearing one cart, and looking up a cart's item by book id.
 */
package com.lorvera.solnodor.data.local.dao;

import kotlin.Unit;

import com.lorvera.solnodor.data.local.entity.CartItemEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CartItemDao {
    Flow<List<CartItemEntity>> getCartItems(long cartId);

    Object insert(CartItemEntity item, Continuation<? super Long> $completion);

    Object update(CartItemEntity item, Continuation<? super Unit> $completion);

    Object delete(CartItemEntity item, Continuation<? super Unit> $completion);

    Object clearCart(long cartId, Continuation<? super Unit> $completion);

    Object getItemByBookId(long cartId, long bookId, Continuation<? super CartItemEntity> $completion);
}
