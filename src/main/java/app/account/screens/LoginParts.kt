// Declared from AuthScreenLambda's kind 2, which nothing in the tree builds: only the members it uses.
package app.account.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.solnodor.ui.RecordViewModel

/** The login choice held in AuthScreenLambda kind 2's second state; the button is selected when its name is the typed text. */
class LoginItem(val name: String)

/** The login button's click action AuthScreenLambda kind 2 remembers; the code gives it no body. */
class LoginAction(
    @JvmField val loginViewModel: LoginViewModel,
    @JvmField val recordViewModel: RecordViewModel,
    @JvmField val state: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {}
}

/** The login button's label content; the code gives no text for it. */
object LoginComposables {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = {}
}
