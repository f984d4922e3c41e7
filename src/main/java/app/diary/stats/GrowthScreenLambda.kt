/*
 * Draws the growth screen's top bar as a composable lambda chosen by variant. Variant 0 lays out a
 * 56dp-high, full-width box with a back button that calls item and a centred two-tab row bound to
 * babyState and viewModel.selectTab. Any other variant wraps a fresh variant-0 instance in a
 * surface with a 2dp shadow.
 */
package app.diary.stats

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.accentColor

class GrowthScreenLambda(
    private val item: () -> Unit,
    private val babyState: State<GrowthRecordsListUiState>,
    private val viewModel: GrowthRecordsViewModel,
    private val variant: Int,
) {
    /**
     * babyState.value is read during composition, so a change of selectedTab recomposes the tab
     * row and moves the indicator.
     */
    val content: @Composable () -> Unit = {
        when (variant) {
            // 顶栏内容：左侧返回按钮，中间为 TabRow
            0 -> Box(
                modifier = z.e_2.k(Modifier.fillMaxWidth()).height(56.dp)
            ) {
                IconButton(
                    onClick = item,
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // A fixed 200dp width keeps the two tabs centred regardless of the back button,
                // which sits in the same parent box.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(200.dp)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // The transparent container and empty divider let the surrounding surface
                    // colour show through, with no line under the tabs.
                    TabRow(
                        selectedTabIndex = babyState.value.selectedTab,
                        containerColor = androidx.compose.ui.graphics.Color.Transparent,
                        contentColor = accentColor(),
                        indicator = { tabPositions ->
                            with(TabRowDefaults) {
                                // tabPositions holds one entry per tab, so selectedTab must be 0
                                // or 1, or this lookup goes out of range.
                                SecondaryIndicator(
                                    Modifier.tabIndicatorOffset(tabPositions[babyState.value.selectedTab])
                                )
                            }
                        },
                        divider = {}
                    ) {
                        // Index 0 is 身长 and index 1 is 体重. A tap only reports the index to
                        // viewModel.selectTab, and the highlight follows once babyState changes.
                        listOf("身长", "体重").forEachIndexed { index, title ->
                            Tab(
                                selected = babyState.value.selectedTab == index,
                                onClick = { viewModel.selectTab(index) },
                                text = { Text(title) }
                            )
                        }
                    }
                }
            }
            // 带阴影的 Surface 包裹顶栏内容
            else -> Surface(
                color = MaterialTheme.colorScheme.surface,
                shadowElevation = 2.dp,
                content = GrowthScreenLambda(item, babyState, viewModel, 0).content
            )
        }
    }
}
