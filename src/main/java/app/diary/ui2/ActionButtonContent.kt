/*
 * Renders a fixed button label in a row scope, chosen by an integer variant; the companion keeps
 * the two shared variants.
 */
package app.diary.ui2

import androidx.compose.material3.Text as b
import S.*
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

// 常用按钮文字工厂
class ActionButtonContent(
    private val variant: Int
) {
    @Composable
    operator fun RowScope.invoke() {
        // Only 0 shows delete; 1 or any other value shows cancel.
        when (variant) {
            0 -> b("删除")
            else -> b("取消")
        }
    }

    companion object {
        val deleteButton = ActionButtonContent(0)
        val cancelButton = ActionButtonContent(1)
    }
}
