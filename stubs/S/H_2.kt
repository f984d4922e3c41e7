// Joins S.H_2 (R8 name of the class holding material3 Badge) to the served
// androidx.compose.material3.BadgeKt.Badge(modifier, containerColor, contentColor, content) (JVM Badge-eopBjH0,
// material3 1.3.1). a takes the arguments as R8 left them: modifier, the two packed colours, the RowScope content,
// composer, changed. R8 dropped the constant $default; its one caller passes 0L for the content colour, which
// takes the real default (contentColorFor the container colour).
package S

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object H_2 {
    @JvmStatic
    fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, content: Any?, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            val container = packedColor(containerColor)
            Badge(
                modifier ?: Modifier,
                container,
                if (contentColor == 0L) contentColorFor(container) else packedColor(contentColor),
                uncheckedContent<(@Composable RowScope.() -> Unit)?>(content)
            )
        }
    }
}
