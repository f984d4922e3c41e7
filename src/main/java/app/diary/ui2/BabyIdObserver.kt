/*
 * Forwards each current baby id to BabyIdCollector2; collectLatest cancels an unfinished call when
 * a newer id arrives.
 */
package app.diary.ui2

import kotlinx.coroutines.flow.collectLatest

class BabyIdObserver(private val viewModel: TimelineViewModel2) {
    suspend fun observe() {
        viewModel.currentBabyManager.currentBabyIdFlow.collectLatest(BabyIdCollector2(viewModel)::collect)
    }
}
