// Joins util.ComposerHelpers, outlines of inlined androidx.compose.runtime code (runtime-android 1.7.6), each
// the public Composer calls R8 lifted out of the callers (the forwarders of i4.a_2):
// setCompositeKeyHash = Updater.set(hash, SetCompositeKeyHash)'s write step, endAndGetRemembered = end(isNode) +
// startReplaceGroup + rememberedValue, endAndReadState = end(isNode) + startReplaceGroup + State.value.
package util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object ComposerHelpers {
    @JvmStatic
    fun <T> setCompositeKeyHash(value: Int, composer: Composer, applied: Int, block: Function2<T, Int, Unit>) =
        i4.a_2.u(value, composer, applied, block)

    @JvmStatic
    fun endAndGetRemembered(key: Int, composer: Composer, isNode: Boolean): Any? = i4.a_2.j(key, composer, isNode)

    @JvmStatic
    fun endAndReadState(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? =
        i4.a_2.k(composer, isNode, key, state)
}
