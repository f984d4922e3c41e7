package app.account.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.diary2.FeedbackScreenContent
import com.lorvera.solnodor.data.remote.dto.FeedbackMessageDto

/**
 * Written from its callers (app/solnodor/ui/FeedbackItemFactory.kt kind 1, one row of a feedback thread, called
 * with the composer it is given; app/solnodor/ui/DispatchLambda.java kind 7, its restart): one message of the
 * thread as a bubble whose body is the first commit's FeedbackScreenContent kind 2 (admin name, text, images). That
 * body draws the user's own text in onPrimary and the service's in onSurfaceVariant, so the bubble is primary or
 * surfaceVariant; the service's replies sit at the start, the user's messages at the end.
 */
object ColumnHelper {
    @JvmStatic
    fun FeedbackMessageItem(message: FeedbackMessageDto, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = if (message.isAdmin) Arrangement.Start else Arrangement.End,
            ) {
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = if (message.isAdmin) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.primary,
                ) { FeedbackScreenContent(2, message, message.isAdmin)() }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
