/*
 * Renders the test-data screen in Compose from a shared MutableState; kind picks between the VIP
 * level card alone and the full page. invoke casts its untyped receiver to ColumnScope for kind 0
 * and to PaddingValues otherwise, so callers must pass the matching type. Every button uses
 * TestDataActions(manager, n) as its click handler, with n picking the operation, and is disabled
 * while isLoading is true. The page embeds the VIP card, a statistics block and, when errorMessage
 * is non-null, an error card.
 */
package app.testdata

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * uiState is read during composition, so writes to it from the actions cause recomposition.
 */
class TestDataContent(
    private val kind: Int,
    private val manager: TestDataViewModel,
    private val uiState: MutableState<TestDataManagerUiState>
) {

    @Composable
    operator fun invoke(receiver: Any?) {
        // A receiver of the wrong type throws ClassCastException from the as cast instead of
        // falling through.
        when (kind) {
    0 -> {
    val scope = receiver as ColumnScope
    scope.VipCardContent()
}
else -> {
    val paddingValues = receiver as PaddingValues
    PageContent(paddingValues)
}
}
    }

    /**
     * Reads uiState itself rather than a parameter, so the card shows the same level whether
     * hosted alone through invoke or inside PageContent.
     */
    @Composable
    private fun ColumnScope.VipCardContent() {
    val state = uiState.value
    val isLoading = state.isLoading

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = "VIP等级设置 (当前: ${state.currentVipLevel})",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )

        // VIP等级选择器
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // 普通用户按钮
            val vipLevel0 = 0L

            // Each button gets its level, used only for label and highlight, and a separate action
            // code from 4 to 7 that goes to TestDataActions.
            VipLevelButton(vipLevel0, 4, state.currentVipLevel == vipLevel0, !isLoading)

            // VIP用户按钮 (VIP1)
            val vipLevel1 = 1L

            VipLevelButton(vipLevel1, 5, state.currentVipLevel == vipLevel1, !isLoading)

            // 超级VIP按钮 (VIP5)
            val vipLevel3 = 5L

            VipLevelButton(vipLevel3, 6, state.currentVipLevel == vipLevel3, !isLoading)

            // 超级VIP按钮 (VIP6)
            val vipLevel5 = 6L

            VipLevelButton(vipLevel5, 7, state.currentVipLevel == vipLevel5, !isLoading)
        }

        // VIP等级功能说明
        val description = when (state.currentVipLevel) {
            // Levels 1 through 4 take the VIP branch; 5, 6 and any other value, including
            // negatives, fall to else.
            0L -> "普通用户: 每日9张照片，1个视频(≤45秒)，一批最多20张"
            in 1L until 5L -> "VIP用户: 照片视频无限制，视频≤90秒，一批最多50张"
            else -> "超级VIP: 所有功能无限制，视频≤180秒，一批最多50张"
        }

        Text(
            text = description,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
@Composable
    private fun RowScope.VipLevelButton(level: Long, action: Int, isSelected: Boolean, enabled: Boolean) {
    // The handler is remembered per call site keyed on manager alone; each call site passes a
    // constant action code.
    Button(
        onClick = remember(manager) { TestDataActions(manager, action) },
        modifier = Modifier.weight(1f),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary
        )
    ) {
        // Any level outside the four buttons would read as 等级 plus its number, e.g. 3 gives 等级3.
        val text = when (level) {
            0L -> "普通"
            1L -> "VIP"
            5L -> "SVIP"
            6L -> "至尊"
            else -> "等级$level"
        }
        Text(text)
    }
}
@Composable
    private fun PageContent(paddingValues: PaddingValues) {
    val state = uiState.value

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // 数据统计卡片
        Card(modifier = Modifier.fillMaxWidth()) {
            // BackupScreenBlocks gets code 17 and the state holder itself, not a snapshot.
            BackupScreenBlocks(17, uiState)
        }
        // 说明卡片
        Card(modifier = Modifier.fillMaxWidth()) {
            Text(text = "测试数据管理", modifier = Modifier.padding(16.dp))
        }
        // 数据生成按钮
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // 生成宝宝数据按钮
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Codes 0 to 3 on this page and 4 to 7 in the VIP row give each button its own
                // operation.
                Button(
                    onClick = remember(manager) { TestDataActions(manager, 0) },
                    modifier = Modifier.weight(1f),
                    enabled = !state.isLoading
                ) {
                    Text("生成宝宝数据")
                }

                // Enabled only when not loading and testBabies is above zero, so a count of 0
                // keeps it disabled.
                OutlinedButton(
                    onClick = remember(manager) { TestDataActions(manager, 1) },
                    modifier = Modifier.weight(1f),
                    enabled = !state.isLoading && state.testBabies > 0
                ) {
                    Text("生成记录数据")
                }
            }
            // VIP等级设置卡片
            Card(modifier = Modifier.fillMaxWidth()) {
                // Runs with this Column as its ColumnScope receiver, the same card invoke shows
                // for kind 0.
                VipCardContent()
            }
            Button(
                onClick = remember(manager) { TestDataActions(manager, 2) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
            ) {
                Text("生成超值测试")
            }
        }
        Button(
            onClick = remember(manager) { TestDataActions(manager, 3) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isLoading
        ) {
            Text("清空测试数据")
        }
        // Only errorMessage is shown on this page; statusMessage is never displayed here.
        state.errorMessage?.let { error ->
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)
            ) {
                MessageContent(1, error)
            }
        }
    }
}
}
