/*
 * The constructor is private, so the two companion instances are the only ones. listCallback's
 * content draws nothing, and buttonContent's content draws the 13sp accent-coloured "查看历史" text.
 * Both ignore their Any? argument.
 */
package app.diary.stats

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.theme.accentColor

class GrowthCallbackLambda private constructor(
    private val kind: Int,
) {
    val content: @Composable (Any?) -> Unit = {
        when (kind) {
            0 -> {}
            else -> Text(
                text = "查看历史",
                color = accentColor(),
                fontSize = 13.sp
            )
        }
    }

    companion object {
        val listCallback = GrowthCallbackLambda(0)
        val buttonContent = GrowthCallbackLambda(1)
    }
}
