/*
 * Reads repository.c() and passes it, with a cached DrawerSyncCoroutine, to V.J_2.d. It then
 * builds four callbacks (a BabyCountUpdater, a LoginViewModelAction of kind 1, and
 * NavigateAfterLaunch of kinds 0 and 1) and hands them with viewModel to DrawerBody.a. Each object
 * is read from composer.K() and is replaced through composer.e0 only when a compared input changed
 * or the slot holds the V.l_2.a marker. Each lookup sits between composer.U with its own key and
 * composer.p(false), in a fixed order.
 */
package app.baby

import S.g2_2
import S.*
import V.q_2
import V.*
import androidx.lifecycle.SavedStateHandle
import app.diary.ui2.HomeViewModel2
import app.login2.LoginViewModelAction
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.ColumnScope

/**
 * Drawer sheet content: remembers the drawer callbacks and hands them to the drawer body.
 */
class ModalDrawerSheetContent(
    private val repository: g2_2,
    private val viewModel: HomeViewModel2,
    private val onAddBaby: (Int) -> Unit,
    private val index: Int,
    private val scope: CoroutineScope,
    private val lifecycleOwner: SavedStateHandle?,
    private val navigator: M1.F_2
) : (ColumnScope, q_2, Int) -> Unit {

    override fun invoke(receiver: ColumnScope, composer: q_2, changed: Int) {
        // Drawing is skipped via composer.O() only when changed has bit 4 set and bit 0 clear, as
        // with 16 (16 and 0x11 is 16), and composer.B() is true; 17 always draws.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val enabled = repository.c()
            composer.U(373565897)
            val syncChanged = composer.f(repository) or composer.h(viewModel)
            var drawerSync = composer.K()
            val empty = V.l_2.a
            if (syncChanged || drawerSync === empty) {
                drawerSync = DrawerSyncCoroutine(repository, viewModel)
                composer.e0(drawerSync)
            }
            composer.p(false)
            V.J_2.d(composer, enabled, drawerSync as Function2<*, *, *>)

            composer.U(373574976)
            // index is compared because BabyCountUpdater captures it; a stale instance would
            // report the old index + 1.
            val countChanged = composer.f(onAddBaby) or composer.d(index) or composer.h(scope) or
                composer.f(repository)
            var countUpdater = composer.K()
            if (countChanged || countUpdater === empty) {
                countUpdater = BabyCountUpdater(onAddBaby, index, scope, repository)
                composer.e0(countUpdater)
            }
            composer.p(false)

            composer.U(373584305)
            // lifecycleOwner may be null and is passed to LoginViewModelAction as is.
            val loginChanged = composer.h(lifecycleOwner) or composer.h(navigator)
            var loginAction = composer.K()
            if (loginChanged || loginAction === empty) {
                loginAction = LoginViewModelAction(lifecycleOwner, navigator, 1)
                composer.e0(loginAction)
            }
            composer.p(false)

            composer.U(373593048)
            val babyChanged = composer.h(scope) or composer.f(repository) or composer.h(navigator)
            var navigateBaby = composer.K()
            if (babyChanged || navigateBaby === empty) {
                // Uses the same inputs as the block below; kind 0 picks the baby_list route, kind
                // 1 the vip_upgrade route.
                navigateBaby = NavigateAfterLaunch(scope, navigator, repository, 0)
                composer.e0(navigateBaby)
            }
            composer.p(false)

            composer.U(373599162)
            val vipChanged = composer.h(scope) or composer.f(repository) or composer.h(navigator)
            var navigateVip = composer.K()
            if (vipChanged || navigateVip === empty) {
                navigateVip = NavigateAfterLaunch(scope, navigator, repository, 1)
                composer.e0(navigateVip)
            }
            composer.p(false)

            DrawerBody.a(
                viewModel,
                countUpdater as (Boolean) -> Unit,
                loginAction as () -> Unit,
                navigateBaby as () -> Unit,
                navigateVip as () -> Unit,
                composer,
                0
            )
        }
    }
}
