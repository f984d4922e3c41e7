/*
 * Suspending block that observes enabledState through ComposeUpdater and hands each emission to a
 * BabyStateOwner built from the owner, input service, selection manager and IME options.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import app.foundation.StateReader
import app.selection.SelectionManager
import app.state.ComposeUpdater
import kotlinx.coroutines.CoroutineScope

// Collects the observed state and releases the input session once collection ends
internal class MediaFlowCollector(
    private val owner: ComposerScope,
    private val enabledState: MutableState<Boolean>,
    private val inputService: TextInputService,
    private val selectionManager: SelectionManager,
    private val imeSettings: ImeOptions
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val scope = owner
        try {
            val flow = ComposeUpdater.observe(StateReader(6, enabledState))
            flow.collect(BabyStateOwner(owner, inputService, selectionManager, imeSettings, 0))
        } finally {
            // Runs whether collection ends normally, throws or is cancelled, so the owner's input
            // session is released in every case.
            InputSessions.release(scope)
        }
    }
}
