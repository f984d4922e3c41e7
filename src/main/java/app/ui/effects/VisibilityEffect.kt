package app.ui.effects

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * While the record overlay is visible it covers the whole screen: the system bars are hidden, and shown again
 * when it closes or leaves the composition.
 */
@Composable
fun VisibilityEffect(visible: Boolean) {
    val window = (LocalContext.current as? Activity)?.window ?: return
    DisposableEffect(window, visible) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (visible) controller.hide(WindowInsetsCompat.Type.systemBars())
        onDispose {
            if (visible) controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
