/*
 * Shows the input's text in a snackbar and, once showSnackbar returns after dismissal, clears the
 * owner's errorMessage. A null input skips both steps.
 */
package app.diary.ui

import androidx.compose.material3.SnackbarHostState
import S.*
import V.b0_2
import V.*
import androidx.compose.runtime.MutableState

class SubmitInputCoroutine(
    private val input: MutableState<String?>,
    private val service: SnackbarHostState,
    private val owner: PrintCartViewModel2
) {
    suspend fun run() {
        val inputText = input.value ?: return
        service.showSnackbar(inputText)
        owner.errorMessage.value = null
    }
}
