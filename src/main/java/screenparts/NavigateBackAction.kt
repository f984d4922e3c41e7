package screenparts

import androidx.navigation.NavHostController

/** Back callback of AppNavigation: pops the controller's back stack. kind is the caller's variant. */
class NavigateBackAction(
    @JvmField val navController: NavHostController?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        navController?.popBackStack()
    }
}
