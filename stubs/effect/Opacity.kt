// Joins effect.Opacity to androidx.compose.ui.draw.AlphaKt (apply = alpha).
package effect

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object Opacity {
    fun apply(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
