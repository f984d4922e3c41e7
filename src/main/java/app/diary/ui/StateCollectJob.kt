/*
 * For each ID on the book-completed flow, this clears the error, passes the ID to
 * BookCompletionCollector and then resets the completed state.
 */
package app.diary.ui

import V.b0_2
import V.*
import androidx.compose.runtime.MutableState

suspend fun StateCollectJob(viewModel: PrintCartViewModel2, inputFlow: MutableState<Any?>, outputFlow: MutableState<Any?>) {
        viewModel.bookCompletedFlow.collect { bookId ->
            viewModel.clearError()
            BookCompletionCollector(viewModel, inputFlow as MutableState<String>, outputFlow as MutableState<Boolean>).emit(bookId)
            viewModel.resetCompletedState()
        }
    }
