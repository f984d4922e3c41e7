// Declared from ContentLambda's kind 15, which nothing in the tree builds: only the members that kind uses.
package settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The controller ContentLambda kind 15 captures; nothing builds one, so it has no members. */
class SettingsController

/** The button's click action: ContentLambda kind 15 builds SettingsAction(controller, 4) and hands it on as onClick. */
class SettingsAction(@JvmField val controller: SettingsController, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** The button's label content; the code gives no text for it. */
object SettingsButtonContent {
    @JvmField
    val LABEL: @Composable RowScope.() -> Unit = {}
}
