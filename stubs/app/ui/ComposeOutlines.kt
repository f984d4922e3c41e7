// Joins app.ui.ComposeOutlines, outlines of inlined androidx.compose.runtime code (runtime-android 1.7.6)
// (the forwarders of i4.a_2): setCompositeKeyHash = Updater.set(hash, SetCompositeKeyHash)'s write step,
// rememberInteractionSource = remember { MutableInteractionSource() }'s write.
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object ComposeOutlines {
    @JvmStatic
    fun <T> setCompositeKeyHash(value: Int, composer: Composer, applied: Int, block: Function2<T, Int, Unit>) =
        i4.a_2.u(value, composer, applied, block)

    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource = i4.a_2.s(composer)
}
