/*
 * Turns each book-completion event into UI state: refresh the view model, go back to step 1, set a
 * title built from the event, then briefly show a completion flag.
 */
package app.diary.ui

import androidx.compose.runtime.MutableState
import com.lorvera.solnodor.data.repository.PrintRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class BookCompletionCollector(
    val viewModel: PrintCartViewModel2,
    val titleState: MutableState<String>,
    val completedState: MutableState<Boolean>
) : FlowCollector<PrintRepository.BookCompletionEvent> {
    override suspend fun emit(value: PrintRepository.BookCompletionEvent) {
        value.title
        viewModel.refresh()
        viewModel.currentStep.value = 1
        titleState.value = "《${value.title}》制作完成！"
        completedState.value = true
        // 完成提示显示 3 秒后隐藏
        delay(3000)
        // Since emit suspends through the delay, the flow's next event is handled only after this
        // flag is cleared.
        completedState.value = false
    }
}
