/*
 * Draws a centered pill-shaped card holding an icon above its label, used as the content of an
 * AnimatedVisibility block; the caller supplies the colors, icon and text, and the enclosing
 * AnimatedVisibility applies the animation.
 */
package app.ui.diary2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class IconLabelContent(
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val icon: ImageVector,
    private val label: String
) {
    // Content of an AnimatedVisibility block; the scope itself is not used.
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
            contentAlignment = Alignment.Center
        ) {
            // The border reuses contentColor at 15% alpha so it follows the foreground tint, and
            // tonalElevation 0 keeps the fill at backgroundColor while the 12dp shadow gives
            // depth.
            Surface(
                shape = CircleShape,
                color = backgroundColor,
                contentColor = contentColor,
                shadowElevation = 12.dp,
                tonalElevation = 0.dp,
                border = BorderStroke(0.5.dp, contentColor.copy(alpha = 0.15f)),
                content = {
                    Column(modifier = Modifier.padding(8.dp)) {
                        // The label doubles as the icon's content description.
                        Icon(imageVector = icon, contentDescription = label)
                        Text(text = label)
                    }
                }
            )
        }
    }
}
