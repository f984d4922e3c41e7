/*
 * Suspend block awaiting repository.b(), launched by NavigateAfterLaunch for any kind other than
 * 0.
 */
package app.baby

import S.g2_2
import S.*
import kotlinx.coroutines.CoroutineScope

class RefreshVipCoroutine(private val repository: g2_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.b()
    }
}
