package app.feedback

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Prebuilt composable pieces of the feedback dialog (only the members DiaryScreenContent and BackupScreenBlocks read). */
object FeedbackSingletons {
    /** The full-width button under the feedback field. */
    val submitButtonContent: @Composable RowScope.() -> Unit = { Text("提交") }

    /** The feedback field's placeholder. */
    val inputPlaceholder: @Composable () -> Unit = { Text("请输入您的意见或建议") }

    /**
     * The WeChat-green card's body (BackupScreenBlocks index 19; a tap opens the service account's
     * follow dialog): the follow dialog's own title and line.
     */
    val cardContent: @Composable ColumnScope.() -> Unit = {
        Text("关注微信服务号", Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), color = Color(0xFF07C160), fontWeight = FontWeight.Bold)
        Text("获取更多功能和在线客服支持", Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
    }
}
