/*
 * Draws the health records top bar: a surface with a back button on the left and a three-tab row
 * centered on screen. The selected tab is read from uiState on every composition. Each tab click
 * calls the view model's selectTab, whose state update recomposes the row with the new selection.
 * The bar only shows and changes the index; it does not filter any records.
 */
package app.diary.stats

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.tabContentColor

/* ----------------------------- Health Records ----------------------------- */

/** 健康记录顶栏：返回按钮与居中的标签栏 */
@Composable
fun HealthRecordsTopBar(
    onBack: () -> Unit,
    uiState: State<HealthRecordsListUiState>,
    viewModel: HealthRecordsViewModel
) {
    Surface(
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = 2.dp
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(56.dp)
        ) {
            IconButton(
                onClick = onBack,
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // The fixed 200dp box is centered on the whole bar, not on the space to the right of
            // the back button, so the tabs stay screen-centered. The three tabs split it to about
            // 66.7dp each.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(200.dp)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                // selectedTab must be 0, 1 or 2, because the indicator indexes tabPositions with
                // it directly and an out-of-range value would throw.
                TabRow(
                    selectedTabIndex = uiState.value.selectedTab,
                    containerColor = Color.Transparent,
                    contentColor = tabContentColor(),
                    indicator = { tabPositions ->
                        TabRowDefaults.SecondaryIndicator(
                            Modifier.tabIndicatorOffset(tabPositions[uiState.value.selectedTab])
                        )
                    },
                    divider = {},
                    tabs = {
                        listOf("全部", "生病", "伤病").forEachIndexed { index, title ->
                            Tab(
                                selected = uiState.value.selectedTab == index,
                                onClick = { viewModel.selectTab(index) },
                                text = { Text(title) }
                            )
                        }
                    }
                )
            }
        }
    }
}
