// Joins runtime.Updater to the served androidx.compose.runtime.Updater: set(composer, value, block) is
// Updater(composer).set(value, block) (the same forwarder as V.d_2.O).
package runtime

object Updater {
    @JvmStatic
    fun <T, V> set(composer: androidx.compose.runtime.Composer, value: V, block: Function2<T, V, Unit>) =
        V.d_2.O(composer, value, block)
}
