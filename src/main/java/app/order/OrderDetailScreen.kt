package app.order

import androidx.compose.foundation.layout.Column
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.diary.ui.OrderViewModel
import app.recorder.ActionRunner
import com.lorvera.solnodor.data.remote.dto.LogisticStepDto

/**
 * The logistic_info route's screen as ComposableRouteLambda calls it, with the composer it is given:
 * the delivery steps of order [orderId] (OrderViewModel.loadLogisticInfo), newest as the server
 * sends them; [owner] goes back. A null view model takes the route's own.
 */
fun OrderDetailScreen(orderId: Long, owner: ActionRunner?, viewModel: OrderViewModel?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        LogisticInfoContent(orderId, owner ?: {}, viewModel ?: hiltViewModel())
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LogisticInfoContent(orderId: Long, onBack: () -> Unit, viewModel: OrderViewModel) {
    LaunchedEffect(orderId) { viewModel.loadLogisticInfo(orderId) }
    val steps by viewModel.orders.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("物流信息") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            if (isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp)) }
            if (!isLoading && error == null && steps.isEmpty()) Text("暂无物流信息", modifier = Modifier.padding(16.dp))
            LazyColumn {
                items(steps.filterIsInstance<LogisticStepDto>()) { step ->
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(step.status, style = MaterialTheme.typography.bodyMedium)
                        Text(step.time, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
