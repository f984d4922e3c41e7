// Joins S.x2_2 (R8 name of the class holding material3 FloatingActionButton) to the served
// androidx.compose.material3.FloatingActionButtonKt: b = FloatingActionButton(onClick, modifier, shape,
// containerColor, contentColor, elevation, interactionSource, content) (JVM FloatingActionButton-X-z6DiA) with
// composer, changed, default; colours packed in Long.
package S

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST")
object x2_2 {
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, default: Int
    ) {
        invokeComposable(composer) {
            val container = if (default and 0x8 != 0) FloatingActionButtonDefaults.containerColor else packedColor(containerColor)
            // A null modifier, shape or elevation falls back to its default here even when its
            // default bit is clear; the real FloatingActionButton declares all three parameters
            // non-null.
            FloatingActionButton(
                onClick as () -> Unit,
                if (default and 0x2 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x4 != 0 || shape == null) FloatingActionButtonDefaults.shape else shape,
                container,
                if (default and 0x10 != 0) contentColorFor(container) else packedColor(contentColor),
                if (default and 0x20 != 0 || elevation == null) FloatingActionButtonDefaults.elevation() else elevation,
                if (default and 0x40 != 0) null else interactionSource,
                content as @Composable () -> Unit
            )
        }
    }
}
