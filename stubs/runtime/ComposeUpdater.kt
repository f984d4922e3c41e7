// Joins runtime.ComposeUpdater to served androidx.compose.runtime functions: set = Updater.set,
// updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags (the forwarders of V.d_2).
package runtime

object ComposeUpdater {
    @JvmStatic
    fun <T, V> set(composer: androidx.compose.runtime.Composer, value: V, block: Function2<T, V, Unit>) =
        V.d_2.O(composer, value, block)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = V.d_2.S(flags)
}
