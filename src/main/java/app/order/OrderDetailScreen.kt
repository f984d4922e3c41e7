package app.order

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.diary.ui.OrderPageContent
import app.diary.ui.OrderViewModel
import app.diary.ui.ShipmentLambda
import app.recorder.ActionRunner

/**
 * The logistic_info route's screen as ComposableRouteLambda calls it, with the composer it is given:
 * the delivery steps of order [orderId] (OrderViewModel.loadLogisticInfo), drawn by the first commit's
 * ShipmentLambda (spinner, error with 重试, 暂无物流信息, or the steps as the server sends them); [owner] goes back. A null view model takes the route's own.
 */
fun OrderDetailScreen(orderId: Long, owner: ActionRunner?, viewModel: OrderViewModel?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        LogisticInfoContent(orderId, owner ?: {}, viewModel ?: hiltViewModel())
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
}

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LogisticInfoContent(orderId: Long, onBack: () -> Unit, viewModel: OrderViewModel) {
    LaunchedEffect(orderId) { viewModel.loadLogisticInfo(orderId) }
    // collectAsState's States are MutableStates, as the first commit's ShipmentLambda takes them.
    val steps = viewModel.orders.collectAsState() as MutableState<List<Any>>
    val isLoading = viewModel.isLoading.collectAsState() as MutableState<Boolean>
    val error = viewModel.error.collectAsState() as MutableState<String?>
    Scaffold(
        topBar = {
            TopAppBar(
                // The first commit's title and back icon (OrderPageContent 14 配送信息, 15).
                title = { OrderPageContent.DeliveryInfo() },
                navigationIcon = { IconButton(onClick = onBack) { OrderPageContent.ReturnButton() } },
            )
        },
    ) { padding ->
        ShipmentLambda(steps, isLoading, error, viewModel, orderId)(padding)
    }
}
