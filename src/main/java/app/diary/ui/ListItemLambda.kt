/*
 * Builds item-content lambdas for lazy lists, grids and animated navigation. Each lambda captures
 * a backing list plus State holders or callbacks and, given an index or a back-stack entry,
 * renders one element. The State values are read inside the lambda, so every recomposition sees
 * current selection and state. The index is used directly on the list, so callers must keep item
 * counts in step with the captured list.
 */
package app.diary.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.LocalOwnersProvider
import com.lorvera.solnodor.data.local.entity.DistrictEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import app.diary.ui.DailyPageUiState as RecordListState

// District row followed by a divider; tapping the row selects the district
fun districtListItem(
        districts: List<DistrictEntity>,
        viewModel: AddressViewModel,
        selectedDistrict: State<DistrictEntity?>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val district = districts[index]
    ListItem(
            headlineContent = { Text(text = district.name) },
            modifier = Modifier.clickable { viewModel.selectDistrict(district) },
            trailingContent = {
                if (selectedDistrict.value == district) {
                    // The check mark shows only when the selected district equals this one under
                    // ==. A null contentDescription leaves it out of accessibility announcements.
                    Icon(imageVector = Icons.Default.Check, contentDescription = null)
                }
            },
    )
    HorizontalDivider()
}

// Cart row: quantity and delete go to the controller, selection to the caller
fun cartListItem(
        items: List<CartItemUiModel>,
        controller: CartViewModel,
        onToggle: (CartItemUiModel) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    CartItemRow(
            item = item,
            onQuantityChange = { quantity -> controller.onUpdate(item, quantity) },
            onDelete = { controller.onDelete(item) },
            onSelect = { onToggle(item) },
    )
}

// Grid cell of the timeline; selected records show their 1-based selection order, others -1
fun timelineGridItem(
        records: List<RecordEntity>,
        pageState: State<BabyRecordPageState>,
        helper: BabyRecordPageHelper,
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val record = records[index]
    val isAdded = pageState.value.addedServerIds.contains(record.serverId)
    val isSelected = pageState.value.selectedRecords.contains(record)
    val position =
            if (pageState.value.selectedRecords.contains(record)) {
                // indexOf returns the first match, so with selectedRecords [a, b, c] record b
                // shows 2. Without the contains branch an unselected record would give -1 + 1 = 0
                // instead of -1.
                pageState.value.selectedRecords.indexOf(record) + 1
            } else {
                -1
            }
    TimelineCardItem(
            record,
            isSelected,
            isAdded,
            position,
            { helper.onRecordClick(record, isAdded) },
    )
}

// Full-width white card for a record
fun recordCardItem(
        records: List<RecordEntity>,
        selectionMode: State<Boolean>,
        onRecordClick: (RecordEntity, Boolean) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val record = records[index]
    Card(
            onClick = { onRecordClick(record, selectionMode.value) },
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        // orEmpty turns a null record value into no visible text rather than the word null.
        Text(text = record.value.orEmpty())
    }
}

// Record row that also receives the date selected in the list state
fun recordListItem(
        records: ArrayList<RecordEntity>,
        listState: State<RecordListState>,
        onRecordClick: (RecordEntity, Boolean) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val record = records[index]
    RecordItemWithGate(
            record = record,
            headerDate = listState.value.selectedDate,
            onView = { onRecordClick(record, false) },
    )
}

// Outside predictive back, only an entry that is still visible is shown
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun navEntryContent(
        saveableStateHolder: SaveableStateHolder,
        visibleEntries: State<List<NavBackStackEntry>>,
        inPredictiveBack: State<Boolean>,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val entry =
            if (!inPredictiveBack.value) {
                // lastOrNull compares with ==, so an entry missing from visibleEntries yields null
                // and the LocalOwnersProvider block below is skipped.
                visibleEntries.value.lastOrNull { it == backStackEntry }
            } else {
                // During predictive back the given entry is drawn even when it is not in
                // visibleEntries. Its destination is then cast to ComposeNavigator.Destination and
                // its content is called directly with this scope, the entry and the current
                // composer, inside the entry's owners.
                backStackEntry
            }
    entry?.LocalOwnersProvider(saveableStateHolder) {
        (entry.destination as ComposeNavigator.Destination).content.let { it as (AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit }(this, entry, androidx.compose.runtime.currentComposer, 0)
    }
}
