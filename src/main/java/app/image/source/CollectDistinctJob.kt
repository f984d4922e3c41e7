/*
 * Collects tile state values through FlowCollectDelegate and drops consecutive duplicates. Each
 * new value is written into the holder's latestValue by StateEmitter variant 0.
 */
package app.image.source

import app.diary.ui.FlowCollectDelegate
import app.image.tiles.TilesState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class CollectDistinctJob(
    private val tilesState: TilesState,
    private val holder: PlaybackHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flowCollectDelegate = FlowCollectDelegate(tilesState.values, 2)
        flowCollectDelegate.distinctUntilChanged().collect(StateEmitter(0, holder))
    }
}
