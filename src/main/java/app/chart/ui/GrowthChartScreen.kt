package app.chart.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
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
import app.diary.ui.OrderViewModel3
import app.diary.ui.SyncOrdersCoroutine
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
                title = { Text("我的订单") },
                navigationIcon = { IconButton(onClick = viewModel) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            if (isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            if (!isLoading && orders.isEmpty()) Text("暂无订单", modifier = Modifier.padding(16.dp))
            LazyColumn {
                items(orders, key = { it.id }) { order ->
                    Column(modifier = Modifier.fillMaxWidth().clickable { navigateBack(order.id) }.padding(16.dp)) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Text("订单尾号 #" + order.id.toString().takeLast(4), modifier = Modifier.weight(1f))
                            Text(orderStatusText(order))
                        }
                        Text((order.printableBooks?.firstOrNull()?.title ?: "成长书") + "  ¥" + (order.totalFee / 100.0))
                        Text("下单时间: " + (order.createdAt?.take(10) ?: "未知"))
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}

/** The status words the order cards use (ScreenContent3); any other code shows "处理中". */
internal fun orderStatusText(order: BookOrderDto): String =
    when (order.status) { 0 -> "待付款" ; 101 -> "已下单" ; 103 -> "制作中" ; 110 -> "快递中" ; 120 -> "已结束" ; else -> "处理中" }
