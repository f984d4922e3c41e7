/*
 * Shows the storage page. It collects the view model's state and starts loadStorageInfo once for
 * the view model it is given. It then lays out a scrolling column with the usage card, a spinner
 * while loading, any error text and the purchase rows. The top bar's arrow calls actions and the
 * card's button calls onAppraiseClick. Everything else on the page is read from uiState, so the
 * page redraws whenever the view model publishes a new state.
 */
package app.storage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import com.lorvera.solnodor.data.remote.dto.OrderDto

/**
 * The storage route: the usage card (StorageUsageCard; its button buys more storage through
 * [onAppraiseClick]) and the purchase history, loaded on entry (loadStorageInfo). [actions] is the
 * route table's back action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StorageScreen(
    actions: () -> Unit,
    onAppraiseClick: () -> Unit,
    modifier: Modifier? = null,
    viewModel: StorageViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    // Because it is keyed on the view model, the load runs when the screen enters and again only
    // if a different view model is passed, not on each recomposition.
    LaunchedEffect(viewModel) { viewModel.loadStorageInfo() }

    // A null modifier falls back to the empty Modifier.
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text("存储空间") },
                navigationIcon = {
                    IconButton(onClick = actions) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        ) {
            Card(modifier = Modifier.fillMaxWidth()) {
                // The card is shown even before loading ends, with whatever totals the current
                // state holds.
                StorageUsageCard(uiState.totalMB, uiState.usedMB, uiState.canBackup, onAppraiseClick)
            }
            // The spinner sits under the card rather than replacing it, so the card stays visible
            // while loading.
            if (uiState.isLoading) {
                CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            }
            uiState.errorMessage?.let {
                Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(vertical = 8.dp))
            }
            Text("购买记录", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 16.dp, bottom = 8.dp))
            // Entries of orderHistory that are not OrderDto are skipped.
            for (order in uiState.orderHistory.filterIsInstance<OrderDto>()) {
                // itemId 5 and above is the super VIP pack; the price is in cents
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    Column(modifier = Modifier.weight(1f)) {
                        // For example, itemId 4 is labelled as the 5GB pack and itemId 5 as the
                        // 50GB one.
                        Text(if (order.itemId >= 5) "超级VIP存储包 (50GB)" else "VIP存储包 (5GB)")
                        // Only the first ten characters of paidAt are shown, and an order with a
                        // null paidAt shows 未支付.
                        Text(order.paidAt?.take(10) ?: "未支付", style = MaterialTheme.typography.bodySmall)
                    }
                    Text("¥" + (order.price / 100), color = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}
