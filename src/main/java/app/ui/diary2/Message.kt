/*
 * One queued message, keyed by a random UUID string unless an id is given.
 */
package app.ui.diary2

import androidx.compose.ui.graphics.vector.ImageVector
import java.util.UUID

internal data class Message(
    val id: String = UUID.randomUUID().toString(),
    val text: String,
    val type: MessageType,
    val duration: Long,
    val icon: ImageVector?
)
