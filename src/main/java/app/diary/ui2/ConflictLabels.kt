package app.diary.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The orphaned-baby card's button labels (DiaryEntryContent): the same labels ComposeLambdaKeysC
 * keys 4 and 5 hold, drawn by ButtonLambda ("恢复到服务器", "删除本地").
 */
internal object ConflictLabels {
    val keepLocal: @Composable RowScope.() -> Unit = { ButtonLambda.restoreToServer(this, currentComposer, 0) }
    val deleteLocal: @Composable RowScope.() -> Unit = { ButtonLambda.deleteLocal(this, currentComposer, 0) }
}
