/*
 * Shows a non-null input in a snackbar, then clears errorState. showSnackbar suspends until the
 * snackbar is dismissed, so the clear waits for that.
 */
package app.diary.ui

import androidx.compose.material3.SnackbarHostState
import S.*
import V.b0_2
import V.*
import androidx.compose.runtime.MutableState

suspend fun SubmitInputJob(inputFlow: MutableState<String?>, repository: SnackbarHostState, state: PrintCartViewModel) {
        inputFlow.value?.let { input ->
            repository.showSnackbar(input)
            state.errorState.value = null
        }
    }
