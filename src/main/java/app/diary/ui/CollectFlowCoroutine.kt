/*
 * Every value from the view model's events flow is passed to a kind-0 TransientMessageCollector;
 * because collect returns Nothing, this never finishes normally.
 */
package app.diary.ui

import androidx.compose.runtime.MutableState

class CollectFlowCoroutine(
    private val viewModel: PrintCartViewModel2,
    private val messageState: MutableState<Any?>,
    private val visibleState: MutableState<Boolean>,
) {
    suspend operator fun invoke(): Nothing {
        viewModel.events.collect(TransientMessageCollector(
            messageState = messageState,
            visibleState = visibleState,
            kind = 0,
        ))
    }
}
