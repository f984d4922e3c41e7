/*
 * Follows its own shown flag instead of visible. A keyed effect turns the flag on, waits, then
 * turns it off, so the caller never has to reset visible for the notice to go away.
 */
package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * A short notice at the top of the screen: the message beside its icon (a small spinner without one).
 * It shows for two seconds each time it becomes visible or its message changes, then fades out.
 */
@Composable
fun ProgressOverlay(visible: Boolean, message: String, modifier: Modifier, icon: ImageVector?) {
    // remember keeps the flag across recompositions but not after this composable leaves
    // composition.
    val shown = remember { mutableStateOf(false) }
    // A change to either key cancels the running effect and starts a new one. For example, a new
    // message 1.5 s in is shown for a further 2 s, which is 3.5 s in all.
    LaunchedEffect(visible, message) {
        if (visible) {
            shown.value = true
            delay(2000)
        }
        // Reached after the delay, or at once when visible is false, so turning visible off hides
        // the notice without waiting. A cancelled delay skips this line.
        shown.value = false
    }
    AnimatedVisibility(visible = shown.value, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        Surface(
            shape = RoundedCornerShape(24.dp),
            color = MaterialTheme.colorScheme.inverseSurface,
            contentColor = MaterialTheme.colorScheme.inverseOnSurface,
            shadowElevation = 4.dp,
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (icon != null) {
                    Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
                } else {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                }
                Text(message, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
