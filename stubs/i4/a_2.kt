// Joins i4.a_2, an R8 outline class of inlined androidx.compose.runtime code; each member is the sequence of
// public Composer calls R8 lifted out of the callers:
// u = the write step of Updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
//     (updateRememberedValue + apply), j = end(false) + startReplaceGroup + rememberedValue,
// k = end(false) + startReplaceGroup + State.value, D = end(false) + startReplaceGroup + changedInstance,
// v = a layout's content(composer, changed) + endNode, s = remember { MutableInteractionSource() }'s write,
// m, n = string concatenation.
package i4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object a_2 {
    @JvmStatic
    fun <T> u(value: Int, composer: Composer, applied: Int, block: Function2<T, Int, Unit>) {
        composer.updateRememberedValue(value)
        composer.apply(applied, block)
    }

    @JvmStatic
    fun j(key: Int, composer: Composer, isNode: Boolean): Any? {
        end(composer, isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun k(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? {
        end(composer, isNode)
        composer.startReplaceGroup(key)
        return state.value
    }

    @JvmStatic
    fun D(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        end(composer, isNode)
        composer.startReplaceGroup(key)
        return composer.changedInstance(value)
    }

    @JvmStatic
    fun v(changed: Int, composer: Composer, content: Function2<Composer, Int, *>, isNode: Boolean) {
        content(composer, changed)
        end(composer, isNode)
    }

    @JvmStatic
    fun s(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    @JvmStatic
    fun m(prefix: String, value: Any?): String = prefix + value

    @JvmStatic
    fun n(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix

    /** The runtime's private end(isNode): endNode() for a node, else endReplaceGroup(). */
    private fun end(composer: Composer, isNode: Boolean) =
        if (isNode) composer.endNode() else composer.endReplaceGroup()
}
