// Joins R8-outlined step sequences of androidx.compose.runtime.Composer (compose-runtime 1.7.6) that
// PageScreen.kt calls as outline.ComposerSteps; each forwards to the public Composer API the inlined
// Compose code runs at that point.
package outline

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object ComposerSteps {
    /** The SetCompositeKeyHash step of a Layout: remember the hash and apply it to the node. */
    @JvmStatic
    fun updateCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(keyHash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Any.(Int) -> Unit)
    }

    /** Ends the open replace group (endReplaceGroup), starts the next one and reads changed(value). */
    @JvmStatic
    fun endGroupAndStartChanged(composer: Composer, endNode: Boolean, key: Int, value: Any?): Boolean {
        if (endNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }

    /** Ends the open replace group, starts the next one and reads its remembered value. */
    @JvmStatic
    fun endGroupAndStartRemembered(key: Int, composer: Composer, endNode: Boolean): Any? {
        if (endNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** remember { MutableInteractionSource() } after an empty slot was read. */
    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
