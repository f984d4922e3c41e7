// Joins V.J_2 to served androidx.compose.runtime.EffectsKt functions that R8 merged into one class:
// d = LaunchedEffect(key, block), b = DisposableEffect(key, effect), h = SideEffect(effect),
// i = createCompositionCoroutineScope(EmptyCoroutineContext, composer) (the start of rememberCoroutineScope,
// inlined by the callers; V.m_2.c and V.y_2 hold the rest). R8 dropped the constant $changed arguments and
// moved the composer; the effects are invoked with the composer they are given (a @Composable lambda cast
// to Function2<Composer, Int, Unit>).
// createCompositionCoroutineScope is @PublishedApi internal (public in bytecode).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package V

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
object J_2 {
    private fun invoke(composer: Composer, content: @Composable () -> Unit) =
        (content as Function2<Composer, Int, Unit>)(composer, 0)

    @JvmStatic
    fun d(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        invoke(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    @JvmStatic
    fun b(key: Any?, effect: Function1<*, *>, composer: Composer) =
        invoke(composer) { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    @JvmStatic
    fun h(effect: Function0<*>, composer: Composer) =
        invoke(composer) { SideEffect(effect as () -> Unit) }

    @JvmStatic
    fun i(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}
