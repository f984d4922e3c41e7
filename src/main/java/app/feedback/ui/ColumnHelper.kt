package app.feedback.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.solnodor.ui.ScreenContent3
import com.lorvera.solnodor.data.remote.dto.FeedbackDto

/**
 * Written from its callers (app/diary/ui/ItemContentRenderer.kt's feedback rows, called with the
 * composer it is given; app/recorder/ActionDispatcher.java kind 14, its restart): one feedback in the
 * list, a card that [onClick] opens; its content is the tree's feedback card (ScreenContent3 kind 7:
 * status, time, first message, reply count).
 */
object ColumnHelper {
    @JvmStatic
    fun FeedbackItem(feedback: FeedbackDto, onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) { ScreenContent3(7, feedback)(this) }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
