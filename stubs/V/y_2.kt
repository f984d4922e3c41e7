// Joins V.y_2 to the served androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller, the remembered
// holder of rememberCoroutineScope's scope (a = coroutineScope). The class is @PublishedApi internal, so the
// alias names the public RememberObserver it implements and the one member reads the published getter.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package V

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

typealias y_2 = RememberObserver

val RememberObserver.a: CoroutineScope
    get() = (this as CompositionScopedCoroutineScopeCanceller).coroutineScope
