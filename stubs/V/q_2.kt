// Joins V.q_2 to the served androidx.compose.runtime.Composer (runtime-android 1.7.6; R8 merged it with ComposerImpl).
// Members: the obfuscated names the callers use, each handed on to the public Composer API.
// Worked out from the call sites (argument types, the code the Compose compiler emits around them).
package V

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

typealias q_2 = Composer

/** skipping */
fun Composer.B(): Boolean = skipping

/** skipping (as V.UiComposer's callers name it) */
fun Composer.isSkipping(): Boolean = skipping

/** skipToGroupEnd() (the field O below is inserting) */
fun Composer.O() = skipToGroupEnd()

/** inserting (field read directly) */
val Composer.O: Boolean get() = inserting

/** compoundKeyHash (field read directly) */
@OptIn(InternalComposeApi::class)
val Composer.P: Int get() = compoundKeyHash

/** R8-opened private end(isNode): end(false) closes a replace group, end(true) a node. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** rememberedValue() */
fun Composer.K(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.e0(value: Any?) = updateRememberedValue(value)

/** startReplaceGroup(key) */
fun Composer.U(key: Int) = startReplaceGroup(key)

/** startReplaceableGroup(key) (emitted by libraries built with an older Compose compiler, e.g. hiltViewModel) */
@Suppress("DEPRECATION")
fun Composer.V(key: Int) = startReplaceableGroup(key)

/** startRestartGroup(key) */
fun Composer.W(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup() */
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()

/** startDefaults() */
fun Composer.Q() = startDefaults()

/** defaultsInvalid */
fun Composer.z(): Boolean = defaultsInvalid

/** endDefaults() */
fun Composer.q() = endDefaults()

/** consume(local) */
@OptIn(InternalComposeApi::class)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** currentCompositionLocalMap */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode() */
fun Composer.Y() = startReusableNode()

/** createNode(factory) */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** useNode() */
fun Composer.h0() = useNode()

/** changedInstance(value) (unstable parameters: view models, controllers, lambdas) */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** changed(value: Any?) */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changed(value: Boolean) */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** changed(value: Int) */
fun Composer.d(value: Int): Boolean = changed(value)

/** changed(value: Float) */
fun Composer.c(value: Float): Boolean = changed(value)

/** changed(value: Long) (packed Color and other value classes) */
fun Composer.e(value: Long): Boolean = changed(value)
