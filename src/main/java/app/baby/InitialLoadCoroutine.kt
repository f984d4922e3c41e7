/*
 * Launchable suspend block whose only work is calling d() on its g2_2 source.
 */
package app.baby

import S.g2_2
import S.*
import kotlinx.coroutines.CoroutineScope

class InitialLoadCoroutine(
    val source: g2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        source.d()
    }
}
