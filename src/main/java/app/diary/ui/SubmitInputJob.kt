package app.diary.ui

import S.f5
import S.*
import V.b0_2
import V.*
import androidx.compose.runtime.MutableState

suspend fun SubmitInputJob(inputFlow: MutableState<String?>, repository: f5, state: PrintCartViewModel) {
        // A null input skips both the repository call and the error reset.
        inputFlow.value?.let { input ->
            repository.b(input)
            state.errorState.value = null
        }
    }
