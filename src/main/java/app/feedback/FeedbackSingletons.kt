package app.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Prebuilt composable pieces of the feedback dialog (only the members DiaryScreenContent reads). */
object FeedbackSingletons {
    /** The full-width button under the feedback field. */
    val submitButtonContent: @Composable RowScope.() -> Unit = { Text("提交") }

    /** The feedback field's placeholder. */
    val inputPlaceholder: @Composable () -> Unit = { Text("请输入您的意见或建议") }
}
