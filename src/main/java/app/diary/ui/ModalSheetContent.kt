/*
 * Renders a growth-record sheet from a shared MutableState<GrowthRecordsListUiState> through two
 * composable entry points. The ColumnScope entry draws a centred header and two tappable cards
 * that report choices 0 and 1 through onItemClick with a null id. The PaddingValues entry shows a
 * spinner while loading; otherwise it filters records by the selected tab and shows either an
 * empty placeholder or a lazy list. Both read state.value, so any change to that state recomposes
 * them.
 */
package app.diary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.diary.stats.GrowthRecordsListUiState
import common.ComposeEffect
import app.theme.accentColor

/**
 * Holds the record state and click callback shared by both entry points; mode is fixed by which
 * secondary constructor runs.
 */
internal class ModalSheetContent private constructor(
    private val mode: Int,
    private val state: MutableState<GrowthRecordsListUiState>,
    private val onItemClick: (Long?, Int) -> Unit,
) {
    /**
     * Callback-then-state selects mode 0, while the same two types in the other order select mode
     * 1, so argument order alone decides mode.
     */
    constructor(
        onItemClick: (Long?, Int) -> Unit,
        state: MutableState<GrowthRecordsListUiState>,
    ) : this(0, state, onItemClick)

    constructor(
        state: MutableState<GrowthRecordsListUiState>,
        onItemClick: (Long?, Int) -> Unit,
    ) : this(1, state, onItemClick)

    /**
     * ColumnScope receiver lets callers place this inside a column: header texts, then two
     * full-width rounded cards spaced 16 dp apart.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 48.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = "\u8fd9\u662f\u56fe\u6587\u6df7\u6392\u9875\u9762", style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurface, fontWeight = T0.k.g)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = "\u8bf7\u9009\u62e9\u60a8\u8981\u4fee\u6539\u7684\u5185\u5bb9", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(modifier = Modifier.height(28.dp))
            // Reports choice 0 with no record id; the second card reports choice 1.
            Surface(onClick = { onItemClick(null, 0) }, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.secondaryContainer) {}
            Spacer(modifier = Modifier.height(16.dp))
            Surface(onClick = { onItemClick(null, 1) }, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.primaryContainer) {}
        }
    }

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Reading state.value subscribes this composable, so changes to isLoading or records
        // recompose it.
        if (state.value.isLoading) {
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = accentColor()) }
        } else {
            // Tab 0 keeps records with recordTypeId 8; any other tab keeps type 7, so a tab value
            // of 2 still shows type 7.
            val list = state.value.records.filter { record -> if (state.value.selectedTab == 0) record.recordTypeId == 8 else record.recordTypeId == 7 }
            if (list.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center, propagateMinConstraints = false) {
                    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                        // Icon, label and rotation switch on the same tab test as the filter, so
                        // the empty state matches the visible tab.
                        val painter = if (state.value.selectedTab == 0) android.support.v4.media.session.b_2.v() else ComposeEffect.weightIcon()
                        val descriptionId = if (state.value.selectedTab == 0) "\u8eab\u9ad8" else "\u4f53\u91cd"
                        // The tab-0 icon is turned 90 degrees; other tabs draw it unrotated.
                        val imageModifier = Modifier.size(64.dp).then(if (state.value.selectedTab == 0) Modifier.rotate(90.0f) else Modifier)
                        Icon(imageVector = painter, contentDescription = null, modifier = imageModifier, tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f))
                        Spacer(modifier = Modifier.height(16.dp))
                        // Message joins a fixed prefix, the tab's label and a fixed suffix.
                        Text(text = "\u6682\u65e0" + descriptionId + "\u8bb0\u5f55", style = TextStyle(color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 16.sp))
                    }
                }
            } else {
                // 16 dp content padding and 12 dp row gaps; each row gets its index within the
                // filtered list, not within state.records.
                LazyColumn(modifier = Modifier.fillMaxSize().padding(paddingValues), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    itemsIndexed(list) { i, record -> GrowthRecordItem(i, record, onItemClick as (Any?, Any?) -> Unit, state) }
                }
            }
        }
    }
}
