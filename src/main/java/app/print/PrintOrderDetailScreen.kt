package app.print

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.diary.ui.OrderDetailsLambda
import app.diary.ui.OrderPageContent
import app.diary.ui.OrderViewModel2
import app.diary.ui.ScopeLaunchLambda
import com.lorvera.solnodor.data.remote.dto.BookOrderDto

/**
 * One printed-book order (route "order_detail/{orderId}"), called as the route lambda calls it:
 * [actions] goes back, [navigateBack] opens the order's logistics with its id. The order is read
 * from OrderViewModel2's order repository (ScopeLaunchLambda keeps its orders collected; they are
 * synced once when the order is not there yet) and drawn by the first commit's OrderDetailsLambda (kind 0):
 * its summary (OrderSummaryBlock: the tracking number can be copied, "单号已复制", and 查看物流 opens the
 * logistics), its books and the amount paid.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrintOrderDetailScreen(orderId: Long, actions: () -> Unit, navigateBack: (Any?) -> Any?, modifier: Modifier?) {
    val viewModel: OrderViewModel2 = hiltViewModel()
    val orders by viewModel.orderRepository.orders.collectAsState()
    LaunchedEffect(orderId) {
        ScopeLaunchLambda(viewModel, orderId)(this)
        if (viewModel.orderRepository.orders.value.none { it.id == orderId }) viewModel.orderRepository.syncOrders()
    }
    // rememberUpdatedState's State is a MutableState, as the first commit's OrderDetailsLambda takes it.
    val orderState = rememberUpdatedState(orders.firstOrNull { it.id == orderId }) as MutableState<BookOrderDto?>
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                // The first commit's title and back icon (OrderPageContent 16, 17).
                title = { OrderPageContent.OrderDetail() },
                navigationIcon = { IconButton(onClick = actions) { OrderPageContent.ReturnLabel() } },
            )
        },
    ) { padding ->
        OrderDetailsLambda(orderState) { navigateBack(orderId) }(padding)
    }
}
