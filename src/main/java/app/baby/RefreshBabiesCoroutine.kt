/*
 * Suspend block awaiting repository.b(), launched by NavigateAfterLaunch kind 0 before it
 * navigates to baby_list.
 */
package app.baby

import S.g2_2
import S.*
import kotlinx.coroutines.CoroutineScope

class RefreshBabiesCoroutine(private val repository: g2_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.b()
    }
}
