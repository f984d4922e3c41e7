package app.diary.ui

import com.lorvera.solnodor.data.local.entity.CartItemEntity
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity

/**
 * One checkout row: a cart item with the printable book it refers to, or null when the book is
 * not in the list.
 */
data class CartItemUiModel(
    val item: CartItemEntity,
    val book: PrintableBookEntity?,
)
