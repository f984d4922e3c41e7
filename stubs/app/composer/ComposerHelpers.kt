// Joins app.composer.ComposerHelpers, outlines of inlined androidx.compose.runtime code (runtime-android 1.7.6),
// each the public Composer calls R8 lifted out of the callers (the forwarders of i4.a_2):
// applyCompositeKeyHash = Updater.set(hash, SetCompositeKeyHash)'s write step, nextGroupRememberedValue =
// end(isNode) + startReplaceGroup + rememberedValue, rememberInteractionSource = remember { MutableInteractionSource() }'s write.
package app.composer

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object ComposerHelpers {
    @JvmStatic
    fun <T> applyCompositeKeyHash(value: Int, composer: Composer, applied: Int, block: Function2<T, Int, Unit>) =
        i4.a_2.u(value, composer, applied, block)

    @JvmStatic
    fun nextGroupRememberedValue(key: Int, composer: Composer, isNode: Boolean): Any? = i4.a_2.j(key, composer, isNode)

    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource = i4.a_2.s(composer)
}
