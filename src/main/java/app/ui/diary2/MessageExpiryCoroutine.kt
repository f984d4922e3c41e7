package app.ui.diary2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Returns a coroutine body that waits msg.duration milliseconds and then removes that message from
 * the queue by id.
 */
internal fun makeMessageExpiryCoroutine(
    msg: Message,
    messageQueue: MessageQueue
): suspend CoroutineScope.() -> Unit = {
    delay(msg.duration)
    messageQueue.messages.remove(msg.id)
}
