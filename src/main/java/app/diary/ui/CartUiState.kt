/*
 * Holds the cart screen state; the defaults give an empty, not-loading cart with a zero total and
 * no printable books.
 */
package app.diary.ui

import com.lorvera.solnodor.data.local.entity.CartItemEntity
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity

data class CartUiState(
    val items: List<CartItemEntity>     = emptyList(),
    val totalAmount: Int                = 0,
    val isLoading: Boolean              = false,
    val printableBooks: List<PrintableBookEntity> = emptyList(),
)
