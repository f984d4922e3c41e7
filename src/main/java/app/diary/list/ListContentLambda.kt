package app.diary.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvera.solnodor.data.remote.dto.LogisticStepDto

/**
 * The list content ShipmentLambda hands its LazyColumn: kind 9 (its only caller) draws the order's
 * delivery steps in [state], each its status over its time, in the order the server sends them.
 */
class ListContentLambda(private val kind: Int, private val state: MutableState<out List<*>>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(state.value.filterIsInstance<LogisticStepDto>()) { step ->
            Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(step.status, style = MaterialTheme.typography.bodyMedium)
                Text(step.time, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            HorizontalDivider()
        }
    }
}
