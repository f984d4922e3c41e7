/*
 * Adds one copy of a book to the cart and sets a confirmation message.
 */
package app.diary.ui

import com.lorvera.solnodor.data.local.entity.PrintableBookEntity

internal suspend fun PrintCartViewModel.addToCart(book: PrintableBookEntity) {
        cartRepository.addToCart(book.id, quantity = 1)
        saveState.value = "已加入购物车"
    }
