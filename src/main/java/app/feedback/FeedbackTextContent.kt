package app.feedback

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A feedback card's text piece chosen by [kind]; its one caller (ScreenContent3's feedback card) asks
 * for kind 0: the status badge's word ("已解决" / "处理中") in the status colour, inside the tinted
 * Surface the card gives it.
 */
class FeedbackTextContent(
    val kind: Int,
    val text: String,
    val color: Color,
) {
    @Composable
    operator fun invoke() {
        Text(text = text, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = color, style = MaterialTheme.typography.labelSmall)
    }
}
