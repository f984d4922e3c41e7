// Declared from AuthScreenLambda's kinds: only the forms they call (kind 4 is MainActivity's content, through ContentLambda 16).
package app.recorder

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.lorvera.solnodor.data.repository.UserRepository
import com.lorvera.solnodor.ui.MainActivity

/**
 * Surface content of AuthScreenLambda kind 3 (kind 16: the sheet controller, state, focus; the code gives it no content)
 * and kind 4 (kind 18: the activity and its two request flags): MainActivity's MainSolnoDorApp, each handled callback
 * clearing its flag, so one intent triggers its action once until another intent sets it again.
 */
class ComposableContent(@JvmField val owner: Any?, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) :
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (kind != 18) return
        val activity = owner as MainActivity
        val quickRecordRequested = first as MutableState<Boolean>
        val quickImportRequested = second as MutableState<Boolean>
        S.invokeComposable(composer) {
            app.splash.MainSolnoDorApp(
                userSessionManager = activity.userSessionManager,
                paymentManager = activity.paymentManager,
                printRepository = activity.printRepository,
                quickRecordRequested = quickRecordRequested.value,
                quickImportRequested = quickImportRequested.value,
                onQuickRecordHandled = { quickRecordRequested.value = false },
                onQuickImportHandled = { quickImportRequested.value = false },
            )
        }
    }
}

/** The reset button's click action of AuthScreenLambda kind 0; the code gives it no body. */
class FormResetAction(
    @JvmField val onReset: () -> Unit,
    @JvmField val state: MutableState<Any?>,
    @JvmField val first: MutableState<Any?>,
    @JvmField val second: MutableState<Any?>,
    @JvmField val third: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {}
}

/** The sign-up button's click action of AuthScreenLambda's sign-up kind; the code gives it no body. */
class SignUpAction(
    @JvmField val userRepository: UserRepository,
    @JvmField val email: MutableState<Any?>,
    @JvmField val password: MutableState<Any?>,
    @JvmField val third: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {}
}

/** The reset button's label content (lambda5) of AuthScreenLambda kind 0; the code gives no text for it. */
object ComposableSingletons {
    @JvmField
    val lambda5: @Composable RowScope.() -> Unit = {}
}
