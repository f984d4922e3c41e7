package app.solnodor.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import app.diary.ui.OrderPageContent
import S.invokeComposable

/**
 * The print dashboard's top-bar actions: kind 7 of the first commit's app.solnodor.ui.ScreenLambda
 * (ScreenLambda.kt stays out: its other kinds wait for ~50 missing app names), written from that body and
 * its one builder, app.diary.ui.OrderListContent (ScreenLambda(onRefresh, onDismiss, navigator,
 * colorScheme, 7), the dashboard's onNavigateToOrders, onNavigateToCart, cart scale and cart count).
 * The body: a text button to the orders (its label D4.D0_2.c is not in the tree: 订单), then, in a box
 * aligned top-end, the cart's icon button (D4.D0_2.d, the cart icon: OrderPageContent 24) and, for a
 * count above zero, a 16dp error-coloured badge inset 4 from top and end, scaled by the Animatable's
 * value, holding the count (its content h_2(7, count) is not in the tree: the count's text).
 */
class CartBarActions(
    @JvmField val onOrders: () -> Unit,
    @JvmField val onCart: () -> Unit,
    @JvmField val cartScale: Animatable<*, *>,
    @JvmField val cartCount: MutableState<*>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            TextButton(onClick = onOrders) { Text("订单") }
            Box(contentAlignment = Alignment.TopEnd) {
                IconButton(onClick = onCart) { OrderPageContent.ShoppingCartButton() }
                val count = (cartCount.value as Number).toInt()
                if (count > 0) {
                    Badge(
                        modifier = Modifier.padding(top = 4.dp, end = 4.dp).size(16.dp).scale((cartScale.value as Number).toFloat()),
                        containerColor = MaterialTheme.colorScheme.error,
                    ) { Text("$count") }
                }
            }
        }
    }
}
