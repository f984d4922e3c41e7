package app.storage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvera.solnodor.data.remote.dto.OrderDto

// The storage page's list blocks as app.recorder.DispatchLambda kind 11 lays them out in a LazyColumn
// (StorageScreen shows the same blocks in a Column).

/** The usage card; its button buys more storage through [onAppraiseClick]. */
@Composable
fun StorageHeaderBlock(onAppraiseClick: () -> Unit, state: State<StorageUiState>) {
    Card(modifier = Modifier.fillMaxWidth()) {
        StorageUsageCard(state.value.totalMB, state.value.usedMB, state.value.canBackup, onAppraiseClick)
    }
}

object StorageSections {
    /** The purchase history's title, shown only when there are orders. */
    @Composable
    fun sectionHeader() {
        Text("购买记录", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 16.dp, bottom = 8.dp))
    }

    /** Room below the list's last row. */
    @Composable
    fun sectionFooter() {
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/** One purchase of the history: itemId 5 and above is the super VIP pack; the price is in cents. */
@Composable
fun FeedbackItemFactory(order: Any?) {
    val it = order as? OrderDto ?: return
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column(modifier = Modifier.weight(1f)) {
            Text(if (it.itemId >= 5) "超级VIP存储包 (50GB)" else "VIP存储包 (5GB)")
            Text(it.paidAt?.take(10) ?: "", style = MaterialTheme.typography.bodySmall)
        }
        Text("¥" + (it.price / 100), color = MaterialTheme.colorScheme.primary)
    }
}
