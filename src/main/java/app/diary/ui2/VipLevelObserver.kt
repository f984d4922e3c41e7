/*
 * Copies each vipLevelState value from the user session manager into HomeViewModel's vipLevel
 * state. observe suspends while collection runs.
 */
package app.diary.ui2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class VipLevelObserver(
    private val host: HomeViewModel
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        host.mutableState.update { it.copy(vipLevel = value) }
    }

    suspend fun observe() {
        host.userSessionManager.vipLevelState.collect(this)
    }

}
