/*
 * Keeps a per-user shopping cart, keyed by the session's user id and the book id. Each write first
 * looks up that user's row for the book. It then inserts, updates or deletes that row. Reads
 * return the DAO's Flow.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.dao.CartItemDao
import com.lorvera.solnodor.data.local.entity.CartItemEntity
import kotlinx.coroutines.flow.Flow

/**
 * 购物车仓库
 * 处理购物车商品的添加、删除、查询以及数量更新
 */
class CartRepository(
    private val cartItemDao: CartItemDao,
    private val userSessionManager: UserSessionManager
) {
    /**
     * 添加商品到购物车
     */
    suspend fun addToCart(bookId: Long, quantity: Int = 1) {
        val userId = userSessionManager.getUserId()
        val existingItem = cartItemDao.getItemByBookId(userId, bookId)
        
        if (existingItem == null) {
            cartItemDao.insert(
                CartItemEntity(
                    userId = userId,
                    printableBookId = bookId,
                    quantity = quantity
                )
            )
        } else {
            // Adding a book already in the cart sums the quantities: an existing 2 plus 3 stores 5
            // in the same row, not a second row.
            cartItemDao.update(existingItem.copy(quantity = existingItem.quantity + quantity))
        }
    }

    /**
     * 清空购物车
     */
    suspend fun clearCart() {
        cartItemDao.clearCart(userSessionManager.getUserId())
    }

    /**
     * 获取购物车商品列表 (Flow)
     */
    fun getCartItems(): Flow<List<CartItemEntity>> {
        // The user id is read once, when this is called, so the returned flow stays tied to that
        // user.
        return cartItemDao.getCartItems(userSessionManager.getUserId())
    }

    /**
     * 从购物车移除商品
     */
    suspend fun removeFromCart(bookId: Long) {
        val userId = userSessionManager.getUserId()
        val item = cartItemDao.getItemByBookId(userId, bookId)
        // A book that is not in the cart is ignored without error.
        item?.let { cartItemDao.delete(it) }
    }

    /**
     * 更新商品数量
     */
    suspend fun updateQuantity(bookId: Long, quantity: Int) {
        val userId = userSessionManager.getUserId()
        val item = cartItemDao.getItemByBookId(userId, bookId)
        item?.let {
            // A quantity of zero or less deletes the row instead of storing it.
            if (quantity > 0) {
                cartItemDao.update(it.copy(quantity = quantity))
            } else {
                cartItemDao.delete(it)
            }
        }
    }
}
