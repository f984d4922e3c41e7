package app.chart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.diary.ui.OrderPageContent
import app.diary.ui.OrderViewModel3
import app.diary.ui.SyncOrdersCoroutine
import app.solnodor.ui.ScreenContent3
import com.lorvera.solnodor.data.remote.dto.BookOrderDto

/**
 * The printed-book order history (route "order_history"), called as the route lambda calls it:
 * [viewModel] goes back, [navigateBack] opens an order's detail with the order's id. The orders are
 * synced once through SyncOrdersCoroutine (OrderViewModel3's loading flag around it) and read from
 * the order repository.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GrowthChartScreen(modifier: Modifier?, viewModel: () -> Unit, navigateBack: (Any?) -> Any?) {
    val orderViewModel: OrderViewModel3 = hiltViewModel()
    LaunchedEffect(Unit) { SyncOrdersCoroutine(orderViewModel).run() }
    val orders by orderViewModel.orderRepository.orders.collectAsState()
    val isLoading by orderViewModel._isLoading.collectAsState()
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                // The first commit's title, back icon (OrderPageContent 19, 20) and refresh (ScreenContent3
                // kind 3: syncs the orders again).
                title = { OrderPageContent.MyOrders() },
                navigationIcon = { IconButton(onClick = viewModel) { OrderPageContent.ReturnNav() } },
                actions = { ScreenContent3(3, orderViewModel)(this) },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            if (isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            if (!isLoading && orders.isEmpty()) Text("暂无订单", modifier = Modifier.padding(16.dp))
            LazyColumn {
                items(orders, key = { it.id }) { order ->
                    // The first commit's order card (ScreenContent3 kind 4); a tap opens the order.
                    Card(onClick = { navigateBack(order.id) }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
                        ScreenContent3(4, order)(this)
                    }
                }
            }
        }
    }
}

/** The status words of ScreenContent3's order cards, for the order detail's summary; any other code shows "处理中". */
internal fun orderStatusText(order: BookOrderDto): String =
    when (order.status) { 0 -> "待付款" ; 101 -> "已下单" ; 103 -> "制作中" ; 110 -> "快递中" ; 120 -> "已结束" ; else -> "处理中" }
