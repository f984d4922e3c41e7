/*
 * Mirrors the photoGridColumns preference into HomeViewModel's photoGridColumns state: observe
 * suspends while collecting, and each value passes through emit.
 */
package app.diary.ui2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PhotoGridColumnsObserver(
    private val host: HomeViewModel
) : FlowCollector<Int> {
    suspend fun observe() {
        host.appPreferences.photoGridColumns.collect(this)
    }

    override suspend fun emit(value: Int) {
        host.mutableState.update { it.copy(photoGridColumns = value) }
    }
}
