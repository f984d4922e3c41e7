// Joins V.d_2 to served top-level functions of androidx.compose.runtime that R8 merged into one class:
// O = Updater.set, S = updateChangedFlags (RecomposeScopeImplKt), G = mutableStateOf, x = derivedStateOf,
// F = mutableIntStateOf, K = rememberUpdatedState, q = collectAsState, a = CompositionLocalProvider,
// J = rememberCompositionContext. R8 dropped the constant $changed arguments of the composable ones and
// narrowed the declared result of rememberUpdatedState / collectAsState to the MutableState the runtime
// returns. The composable ones are invoked with the composer they are given (a @Composable lambda cast
// to Function2<Composer, Int, Unit>).
// updateChangedFlags and the other compiler-called functions are @PublishedApi internal (public in bytecode).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package V

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
object d_2 {
    private fun invoke(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as Function2<Composer, Int, Unit>)(composer, changed or 1)

    @JvmStatic
    fun <T, V> O(composer: Composer, value: V, block: Function2<T, V, Unit>) =
        Updater<T>(composer).set(value, block)

    @JvmStatic
    fun S(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun <T> G(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    @JvmStatic
    fun <T> x(policy: SnapshotMutationPolicy<*>, calculation: () -> T): State<T> =
        derivedStateOf(policy as SnapshotMutationPolicy<T>, calculation)

    @JvmStatic
    fun F(value: Int): MutableIntState = mutableIntStateOf(value)

    @JvmStatic
    fun <T> K(value: T, composer: Composer): MutableState<T> {
        var state: State<T>? = null
        invoke(composer, 0) { state = rememberUpdatedState(value) }
        return state as MutableState<T>
    }

    @JvmStatic
    fun <T> q(flow: StateFlow<T>, composer: Composer): MutableState<T> {
        var state: State<T>? = null
        invoke(composer, 0) { state = flow.collectAsState() }
        return state as MutableState<T>
    }

    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        invoke(composer, changed) { CompositionLocalProvider(value, content as @Composable () -> Unit) }

    @JvmStatic
    fun J(composer: Composer): CompositionContext {
        var context: CompositionContext? = null
        invoke(composer, 0) { context = rememberCompositionContext() }
        return context!!
    }
}
