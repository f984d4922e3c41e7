package app.diary.ui

import S.NotificationCollector
import V.b0_2
import V.*

class SubmitInputCoroutine(
    private val input: b0_2<String?>,
    private val service: NotificationCollector,
    private val owner: PrintCartViewModel2
) {
    suspend fun run() {
        // With null input nothing is collected and the error stays.
        val inputText = input.value ?: return
        service.collect(inputText)
        owner.errorMessage.value = null
    }
}
