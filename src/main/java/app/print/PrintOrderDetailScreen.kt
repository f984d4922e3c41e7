package app.print

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chart.ui.orderStatusText
import app.diary.ui.OrderViewModel2
import app.diary.ui.ScopeLaunchLambda

/**
 * One printed-book order (route "order_detail/{orderId}"), called as the route lambda calls it:
 * [actions] goes back, [navigateBack] opens the order's logistics with its id. The order is read
 * from OrderViewModel2's order repository (ScopeLaunchLambda keeps its orders collected; they are
 * synced once when the order is not there yet); the tracking number can be copied ("单号已复制").
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrintOrderDetailScreen(orderId: Long, actions: () -> Unit, navigateBack: (Any?) -> Any?, modifier: Modifier?) {
    val viewModel: OrderViewModel2 = hiltViewModel()
    val orders by viewModel.orderRepository.orders.collectAsState()
    LaunchedEffect(orderId) {
        ScopeLaunchLambda(viewModel, orderId)(this)
        if (viewModel.orderRepository.orders.value.none { it.id == orderId }) viewModel.orderRepository.syncOrders()
    }
    val order = orders.firstOrNull { it.id == orderId }
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text("订单详情") },
                navigationIcon = { IconButton(onClick = actions) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            if (order == null) {
                Text("正在加载订单…")
                return@Column
            }
            Text("订单号: ${order.id}")
            Text("状态: " + orderStatusText(order))
            Text("下单时间: " + (order.createdAt ?: "未知"))
            Text("收货地址: " + (order.address ?: ""))
            HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
            order.items.orEmpty().forEach { item ->
                val title = order.printableBooks?.firstOrNull { it.id == item.printableBookId }?.title ?: "成长书"
                Text("$title × ${item.quantity}")
            }
            Text("合计: ¥" + (order.totalFee / 100.0))
            val code = order.deliveryCode
            if (!code.isNullOrBlank()) {
                HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
                Row {
                    Text("快递单号: $code", modifier = Modifier.weight(1f))
                    TextButton(onClick = {
                        clipboard.setText(AnnotatedString(code))
                        Toast.makeText(context, "单号已复制", Toast.LENGTH_SHORT).show()
                    }) { Text("复制") }
                }
                Button(onClick = { navigateBack(order.id) }, modifier = Modifier.fillMaxWidth()) { Text("查看物流") }
            }
        }
    }
}
