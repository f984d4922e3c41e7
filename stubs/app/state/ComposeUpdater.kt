// Joins app.state.ComposeUpdater to the served androidx.compose.runtime.SnapshotStateKt: observe = snapshotFlow(block).
package app.state

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object ComposeUpdater {
    @JvmStatic
    fun <T> observe(block: () -> T): Flow<T> = snapshotFlow(block)
}
