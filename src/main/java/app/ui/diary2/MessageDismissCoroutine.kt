/*
 * Returns a coroutine body that removes the given message from the queue by its id, without
 * waiting.
 */
package app.ui.diary2

import kotlinx.coroutines.CoroutineScope

internal fun makeMessageDismissCoroutine(
    msg: Message,
    messageQueue: MessageQueue
): suspend CoroutineScope.() -> Unit = {
    try {
        msg.text
    } catch (e: RuntimeException) {
        msg.text
        System.out
    }
    messageQueue.messages.remove(msg.id)
}
