// Joins a2.a_2, a class R8 merged from served composable functions: U = androidx.compose.runtime.saveable
// RememberSaveableKt.rememberSaveable(inputs, saver, key, init) (its compiled argument list), z =
// androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner) (@PublishedApi internal,
// its $changed dropped by R8). They are invoked with the composer they are given (a @Composable lambda cast to
// Function2<Composer, Int, Unit>); rememberSaveable's $changed bits for init are handed on.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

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
}
