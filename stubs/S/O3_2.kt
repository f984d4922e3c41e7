// Joins S.O3_2 (R8 name of the class holding material3 ModalDrawerSheet) to the served
// androidx.compose.material3.NavigationDrawerKt.ModalDrawerSheet(modifier, drawerShape, drawerContainerColor,
// drawerContentColor, drawerTonalElevation, windowInsets, content) (JVM ModalDrawerSheet-afqeVBk, material3 1.3.1).
// b takes the arguments as R8 left them: tonal elevation, changed, the two packed colours, composer, the ColumnScope
// content, then the modifier, shape and window insets. R8 dropped the constant $default (0x3f: every parameter but
// content takes its real default), so the values in those places are placeholders and the real defaults apply.
package S

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object O3_2 {
    @JvmStatic
    fun b(
        tonalElevation: Float, changed: Int, containerColor: Long, contentColor: Long, composer: Composer,
        content: Any, modifier: Any?, shape: Any?, windowInsets: Any?
    ) {
        invokeComposable(composer) {
            ModalDrawerSheet(content = uncheckedContent<@Composable ColumnScope.() -> Unit>(content))
        }
    }
}

/**
 * The content as the composable function type its callee takes, through an unchecked generic cast: an `as` to a
 * function type checks the arity (TypeIntrinsics), and the runtime's ComposableLambda answers 2 to that check
 * although it implements Function3 as well (rememberComposableLambda hands such content in).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> uncheckedContent(content: Any?): T = content as T
