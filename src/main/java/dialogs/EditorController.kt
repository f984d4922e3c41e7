// Declared from ContentLambda's kind 6, which nothing in the tree builds: only the members that kind uses.
package dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The controller ContentLambda kind 6 captures; nothing builds one, so it has no members. */
class EditorController

/** The button's click action: ContentLambda kind 6 builds EditorAction(controller, 4) and hands it on as onClick. */
class EditorAction(@JvmField val controller: EditorController, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** The button's label content; the code gives no text for it. */
object EditorButtonContent {
    @JvmField
    val LABEL: @Composable RowScope.() -> Unit = {}
}
