package app.diary.ui

/**
 * The defaults describe an empty, idle cart with a zero total.
 */
data class CartUiState(
    val items: List<CartItemEntity>     = emptyList(),
    val totalAmount: Int                = 0,
    val isLoading: Boolean              = false,
)
