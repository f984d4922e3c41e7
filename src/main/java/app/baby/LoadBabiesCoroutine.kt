/*
 * Suspend block that ignores its scope and awaits repository.b(); BabyCountUpdater launches it.
 */
package app.baby

import S.g2_2
import S.*
import kotlinx.coroutines.CoroutineScope

class LoadBabiesCoroutine(private val repository: g2_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.b()
    }
}
