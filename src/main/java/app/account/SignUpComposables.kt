// Declared from AuthScreenLambda's sign-up kind, which nothing in the tree builds: only the member it uses.
package app.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The sign-up button's label content; the code gives no text for it. */
object SignUpComposables {
    @JvmField
    val lambda0: @Composable RowScope.() -> Unit = {}
}
