// Joins M.b0_2 (R8 name of the class holding foundation's SelectionContainer) to the served
// androidx.compose.foundation.text.selection.SelectionContainerKt: c(modifier, content, composer, changed) is
// SelectionContainer(modifier, content) with the composer handed in (a null modifier is the default Modifier).
package M

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object b0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier?, content: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        S.invokeComposable(composer) {
            SelectionContainer(modifier ?: Modifier, content as @Composable () -> Unit)
        }
    }
}
