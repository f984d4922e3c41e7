// Joins app.runtime.ComposeUpdater to the served androidx.compose.runtime.Updater: set(composer, value, block)
// is Updater(composer).set(value, block) (the forwarder of V.d_2.O).
package app.runtime

object ComposeUpdater {
    @JvmStatic
    fun <T, V> set(composer: androidx.compose.runtime.Composer, value: V, block: Function2<T, V, Unit>) =
        V.d_2.O(composer, value, block)
}
