/*
 * Mirrors the fabQuickMode preference into HomeViewModel's isQuickAddMode state: observe suspends
 * while collecting, and each value passes through emit.
 */
package app.diary.ui2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FabQuickModeObserver(
    private val host: HomeViewModel
) : FlowCollector<Boolean> {
    suspend fun observe() {
        host.appPreferences.fabQuickMode.collect(this)
    }

    override suspend fun emit(value: Boolean) {
        host.mutableState.update { it.copy(isQuickAddMode = value) }
    }
}
