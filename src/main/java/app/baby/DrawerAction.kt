package app.baby

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens the home screen's baby drawer from a tab: the timeline's menu button (kind 1) and the Me
 * tab's baby management entry (kind 0) both open it.
 */
class DrawerAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { drawerState.open() }
    }
}
