/*
 * Click action: kind 0 launches RefreshBabiesCoroutine and navigates to baby_list, and any other
 * kind launches RefreshVipCoroutine and navigates to vip_upgrade. launch returns at once, so
 * navigation does not wait for the refresh.
 */
package app.baby

import S.g2_2
import S.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigateAfterLaunch(
    private val scope: CoroutineScope,
    private val navigator: M1.F_2,
    private val refresher: g2_2,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                scope.launch(block = RefreshBabiesCoroutine(refresher))
                navigator.navigate("baby_list")
            }
            else -> {
                scope.launch(block = RefreshVipCoroutine(refresher))
                navigator.navigate("vip_upgrade")
            }
        }
    }
}
