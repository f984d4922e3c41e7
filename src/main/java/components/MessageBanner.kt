/*
 * Draws a message in a rounded card in the theme's inverse colours, so it stands out from the
 * editor behind it. The caller owns the timing: the banner shows and hides only as visible
 * changes.
 */
package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A message shown at the top of the editor while [visible] (the editor clears it after a while). */
@Composable
fun MessageBanner(visible: Boolean, message: String) {
    // AnimatedVisibility's default enter and exit animations run on each change of visible, and
    // after the exit the card leaves composition.
    AnimatedVisibility(visible = visible) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.inverseSurface,
            shadowElevation = 4.dp,
        ) {
            Text(
                text = message,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                color = MaterialTheme.colorScheme.inverseOnSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
