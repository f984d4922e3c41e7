// Joins runtime.ComposeUtils to served androidx.compose.runtime functions: set = Updater.set,
// collectAsState = StateFlow.collectAsState (the forwarders of V.d_2).
package runtime

import kotlinx.coroutines.flow.StateFlow

object ComposeUtils {
    @JvmStatic
    fun <T, V> set(composer: androidx.compose.runtime.Composer, value: V, block: Function2<T, V, Unit>) =
        V.d_2.O(composer, value, block)

    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<T> =
        V.d_2.q(flow, composer)
}
