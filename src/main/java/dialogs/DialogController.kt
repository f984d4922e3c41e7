// Declared from ContentLambda's kind 5, which nothing in the tree builds: only the members that kind uses.
package dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The controller ContentLambda kind 5 captures; nothing builds one, so it has no members. */
class DialogController

/** The button's click action: ContentLambda kind 5 builds DialogAction(controller, 3) and hands it on as onClick. */
class DialogAction(@JvmField val controller: DialogController, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** The button's label content; the code gives no text for it. */
object DialogButtonContent {
    @JvmField
    val LABEL: @Composable RowScope.() -> Unit = {}
}
