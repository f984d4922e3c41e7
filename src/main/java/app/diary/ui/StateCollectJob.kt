package app.diary.ui

import V.b0_2
import V.*

suspend fun StateCollectJob(viewModel: PrintCartViewModel2, inputFlow: b0_2<Any?>, outputFlow: b0_2<Any?>) {
        // For each emitted bookId, the error is cleared before handling and the completed state is
        // reset afterwards.
        viewModel.bookCompletedFlow.collect { bookId ->
            viewModel.clearError()
            onBookCompleted(bookId)
            viewModel.resetCompletedState()
        }
    }
