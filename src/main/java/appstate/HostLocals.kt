package appstate

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** AppNavigation provides its HostState to every screen under the navigation host. */
object HostLocals {
    @JvmField
    val localHostState: ProvidableCompositionLocal<HostState> =
        staticCompositionLocalOf { error("HostState is provided by AppNavigation") }
}
