package app.diary.ui

import S.NotificationCollector
import S.*
import V.b0_2
import V.*
import androidx.compose.runtime.MutableState

class SubmitInputCoroutine(
    private val input: MutableState<String?>,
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
