// Joins runtime.Composer to the served androidx.compose.runtime.Composer (runtime-android 1.7.6).
// The members below serve it: the callers use ComposerImpl's private or other forms of the public API.
package runtime

import androidx.compose.runtime.CompositionLocalMap

typealias Composer = androidx.compose.runtime.Composer

/** ComposerImpl's private end(isNode): end(true) closes a node, end(false) a replace group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** ComposerImpl's private endGroup() = end(false). */
fun Composer.endGroup() = endReplaceGroup()

/** ComposerImpl's private end(isNode), called under the name endGroup. */
fun Composer.endGroup(isNode: Boolean) = end(isNode)

/** ComposerImpl's private startGroup(key) (what startReplaceableGroup runs). */
@Suppress("DEPRECATION")
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** skipping */
fun Composer.isSkipping(): Boolean = skipping

/** currentCompositionLocalMap */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** changed(Int) */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** changed(Float) */
fun Composer.changedFloat(value: Float): Boolean = changed(value)
