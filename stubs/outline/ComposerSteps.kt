// Joins R8-outlined step sequences of androidx.compose.runtime.Composer (compose-runtime 1.7.6) that
// PageScreen.kt calls as outline.ComposerSteps: the same outlines as i4.a_2, which each step hands on to.
package outline

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object ComposerSteps {
    /** The SetCompositeKeyHash step of a Layout: remember the hash and apply it to the node. */
    @JvmStatic
    fun updateCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        i4.a_2.u(keyHash, composer, value, setter as Function2<Any?, Int, Unit>)
    }

    /** Ends the open replace group (endReplaceGroup), starts the next one and reads whether value changed. */
    @JvmStatic
    fun endGroupAndStartChanged(composer: Composer, endNode: Boolean, key: Int, value: Any?): Boolean =
        i4.a_2.D(composer, endNode, key, value)

    /** Ends the open replace group, starts the next one and reads its remembered value. */
    @JvmStatic
    fun endGroupAndStartRemembered(key: Int, composer: Composer, endNode: Boolean): Any? =
        i4.a_2.j(key, composer, endNode)

    /** remember { MutableInteractionSource() } after an empty slot was read. */
    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource = i4.a_2.s(composer)
}
