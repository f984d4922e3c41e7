// Joins a2.a_2, a class R8 merged from served composable functions: U = androidx.compose.runtime.saveable
// RememberSaveableKt.rememberSaveable(inputs, saver, key, init) (its compiled argument list), z =
// androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner) (@PublishedApi internal,
// its $changed dropped by R8), x = collectAsStateWithLifecycle, v = the Alipay SDK's Base64 encoder, T = the app's rememberDelayedLoading (below). They are invoked with the composer they are given (a @Composable lambda cast to
// Function2<Composer, Int, Unit>); rememberSaveable's $changed bits for init are handed on.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
object a_2 {
    private fun invoke(composer: Composer, content: @Composable () -> Unit) =
        (content as Function2<Composer, Int, Unit>)(composer, 0)

    @JvmStatic
    fun U(inputs: Array<out Any?>, saver: Saver<*, *>?, key: String?, init: Function0<*>, composer: Composer, changed: Int, default: Int): Any? {
        var value: Any? = null
        invoke(composer) {
            value = rememberSaveable(
                *inputs,
                saver = (if (default and 2 != 0 || saver == null) autoSaver<Any>() else saver) as Saver<Any, out Any>,
                key = if (default and 4 != 0) null else key,
                init = init as () -> Any
            )
        }
        return value
    }

    @JvmStatic
    fun z(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? {
        var factory: ViewModelProvider.Factory? = null
        invoke(composer) { factory = createHiltViewModelFactory(owner) }
        return factory
    }

    /** androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(flow) (lifecycle-runtime-compose 2.8.7), its
     *  declared State narrowed to the MutableState the runtime returns (produceState), like V.d_2.q. */
    @JvmStatic
    fun <T> x(flow: StateFlow<T>, composer: Composer): MutableState<T> {
        var state: State<T>? = null
        invoke(composer) { state = flow.collectAsStateWithLifecycle() }
        return state as MutableState<T>
    }

    /** App code R8 merged in here: app.ui.rememberDelayedLoading(isLoading, delayMillis); a set `default` bit 2 stands for its default delay. */
    @JvmStatic
    fun T(isLoading: Boolean, delayMillis: Long, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, default: Int): Boolean =
        S.invokeComposable(composer) {
            if (default and 2 != 0) app.ui.rememberDelayedLoading(isLoading) else app.ui.rememberDelayedLoading(isLoading, delayMillis)
        }

    /** com.alipay.sdk.m.q0.b.c(bytes, 2) (Alipay SDK 15.8.40, its Base64 NO_WRAP encoder), R8 dropped the constant flags. */
    @JvmStatic
    fun v(bytes: ByteArray): String = com.alipay.sdk.m.q0.b.c(bytes, 2)
}
