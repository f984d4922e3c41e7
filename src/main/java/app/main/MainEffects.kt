// Declared from AuthScreenLambda's kind 4 (MainActivity's content): only the forms it calls.
package app.main

import androidx.compose.runtime.MutableState
import com.lorvera.solnodor.ui.MainActivity
import splash.SplashState

/**
 * The effect AuthScreenLambda kind 4 launches whenever the splash state's readiness changes (key isReady): the
 * activity keeps its splash screen on while the state is not ready.
 */
class ReadyEffect(
    @JvmField val activity: MainActivity,
    @JvmField val state: MutableState<Any?>,
    @JvmField val continuation: kotlin.coroutines.Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        activity.keepSplashOnScreen = !(state.value as SplashState).isVisible
        return Unit
    }
}

/** The side effect AuthScreenLambda kind 4 runs on each composition (kind 0 over the activity); the code gives it no body. */
class ActivityCallback(@JvmField val activity: MainActivity, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
