package app.diary.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorvera.solnodor.data.local.entity.BabyEntity

/** LazyBabyItem's names: its items are the list state's BabyWithCount rows, its owner the list's view model. */
typealias BabyItem = BabyWithCount
typealias BabyStateOwner = HomeViewModel2

/**
 * One row of the baby list (written from LazyBabyItem's call): the baby's name and record count, the current
 * baby checked; a tap selects it ([onSelect]), a long press asks to delete it ([onLongPress]).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun BabyItemButton(baby: BabyEntity, recordCount: Int, isSelected: Boolean, onSelect: () -> Unit, onLongPress: () -> Unit) {
    ListItem(
        headlineContent = { Text(baby.name) },
        supportingContent = { Text("${recordCount}条记录") },
        leadingContent = if (isSelected) { { Icon(Icons.Filled.Check, contentDescription = "当前宝宝") } } else null,
        modifier = Modifier.combinedClickable(onLongClick = onLongPress, onClick = onSelect),
    )
}
