package app.diary.ui

// Adds an item to the cart and announces it
class AddToCartJob(
    private val sessionId: Long,
    private val context: PrintCartViewModel2
) : suspend () -> Unit {
    override suspend fun invoke() {
        // If adding fails, the message is never emitted.
        context.cartRepository.addToCart(sessionId)
        context.events.emit("已加入购物车")
    }
}
