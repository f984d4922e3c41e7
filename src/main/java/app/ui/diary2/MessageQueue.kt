/*
 * Holds live messages in a snapshot map keyed by id, so Compose readers see each addition and
 * removal. The expiry and dismiss coroutines remove entries by id, and messageStore is the same
 * map under a second name.
 */
package app.ui.diary2

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class MessageQueue {
    val messages = SnapshotStateMap<String, Message>()
    val messageStore: SnapshotStateMap<String, Message> = messages

    fun enqueue(text: String, type: MessageType, duration: Long): String {
        val message = Message(
            text = text,
            type = type,
            duration = duration,
            icon = when (type) {
                // The icon follows the type, and this when has no else branch, so every new
                // MessageType needs its own branch here.
                MessageType.SUCCESS -> N2.d_2.q()
                MessageType.ERROR -> N2.d_2.u()
                MessageType.INFO -> D1.t_2.p()
            }
        )
        messages[message.id] = message
        return message.id
    }
}
