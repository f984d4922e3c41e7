/*
 * Observes the value that ProviderLambda reads from the pager state through snapshotFlow, and
 * passes each emitted change to a collector that writes into the two given states. The call
 * suspends until its coroutine is cancelled.
 */
package app.archive

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.diary.ui.TransientMessageCollector
import app.mediaviewer.ProviderLambda

suspend fun collectSource(
    source: PagerState,
    activeOwnerState: MutableState<Any?>,
    activeBabyIdState: MutableState<Boolean>,
) {
    snapshotFlow(ProviderLambda(source, 1))
        .collect(TransientMessageCollector(messageState = activeOwnerState, visibleState = activeBabyIdState, kind = 1))
}
