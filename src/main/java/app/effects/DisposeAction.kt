package app.effects

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The dispose step of app.recorder.DispatchLambda's effects, chosen by [kind]: 3 the policy page's
 * WebView is destroyed; 15 the immersive screen shows the system bars again (no controller, no-op);
 * 1 (app.recorder.StateUpdater kind 14, which nothing in the tree builds yet) sets the flag it holds back to false.
 */
class DisposeAction(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> (target as MutableState<Any?>).value = false
            3 -> (target as WebView).destroy()
            else -> (target as WindowInsetsControllerCompat?)?.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
