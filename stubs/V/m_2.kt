// Joins V.m_2, an R8 outline class: c = the remember step of androidx.compose.runtime.rememberCoroutineScope
// (wraps the scope from V.J_2.i in the runtime's CompositionScopedCoroutineScopeCanceller and remembers it;
// the class is @PublishedApi internal, its constructor public in bytecode), and R8's string-concatenation
// outlines A, e, g, l (StringBuilder appends).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package V

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

object m_2 {
    @JvmStatic
    fun c(scope: CoroutineScope, composer: Composer): RememberObserver {
        val canceller = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(canceller)
        return canceller
    }

    @JvmStatic
    fun A(prefix: String, value: Any?): String = prefix + value

    @JvmStatic
    fun e(value: Int, suffix: String): String = value.toString() + suffix

    @JvmStatic
    fun g(value: Any?, builder: StringBuilder): String = builder.append(value).toString()

    @JvmStatic
    fun l(builder: StringBuilder, value: String?, end: Char): String = builder.append(value).append(end).toString()
}
