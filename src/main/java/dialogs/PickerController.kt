// Declared from ContentLambda's kind 7, which nothing in the tree builds: only the members that kind uses.
package dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The controller ContentLambda kind 7 captures; nothing builds one, so it has no members. */
class PickerController

/** The button's click action: ContentLambda kind 7 builds PickerAction(controller, 2) and hands it on as onClick. */
class PickerAction(@JvmField val controller: PickerController, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** The button's label content; the code gives no text for it. */
object PickerButtonContent {
    @JvmField
    val LABEL: @Composable RowScope.() -> Unit = {}
}
