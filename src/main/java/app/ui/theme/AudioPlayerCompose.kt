package app.ui.theme

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.solnodor.ui.UiActionLambda
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.remote.dto.NotificationDto

/**
 * 首页's server announcement card, written from its restart lambda (app/recorder/ActionDispatcher kind 16:
 * NotificationItem(notification, onDismiss)): the notification's image, title and message. A tap is the first
 * commit's handler UiActionLambda kind 16, which opens the notification's actionUrl (ACTION_VIEW) and then calls
 * [onDismiss].
 */
object AudioPlayerCompose {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun NotificationItem(notification: NotificationDto, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val onClick = remember(notification, context, onDismiss) { UiActionLambda(notification, context, onDismiss, 16) }
        Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column(Modifier.padding(16.dp)) {
                notification.imageUrl?.let { AsyncImage(model = it, contentDescription = null, modifier = Modifier.fillMaxWidth()) }
                Text(notification.title, style = MaterialTheme.typography.titleMedium)
                Text(notification.message, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
