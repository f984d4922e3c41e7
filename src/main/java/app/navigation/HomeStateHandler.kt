package app.navigation

import appstate.HostState
import com.lorvera.solnodor.data.local.entity.RecordEntity

/**
 * Opens a record in the overlay AppNavigation draws above the navigation host: the tapped record's
 * id goes into [homeState] (LocalHomeState) and the overlay shows. Kind 1 is the health-records list.
 */
class HomeStateHandler(
    @JvmField val homeState: HostState,
    @JvmField val kind: Int,
) : (RecordEntity) -> Unit {
    override fun invoke(record: RecordEntity) {
        homeState.id.value = record.id
        homeState.isVisible = true
    }
}
