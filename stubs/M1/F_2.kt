// Joins M1.F_2 to the served class androidx.navigation.NavHostController (navigation-runtime 2.8.5).
// R8 merged NavController into it; its static q(controller, route, navOptions, mask) is NavController.navigate$default
// (navigate(route, navOptions = null, navigatorExtras = null) for the mask 6 every caller passes): Kotlin has no
// static member on a typealias, so those calls are mended in place to controller.navigate(route).
package M1

import androidx.navigation.NavHostController

typealias F_2 = NavHostController

/** l() is NavController.previousBackStackEntry. */
fun androidx.navigation.NavController.l(): androidx.navigation.NavBackStackEntry? = previousBackStackEntry

/** p(route, builder) is NavController.navigate(route, builder); the builder comes as a lambda class. */
fun androidx.navigation.NavController.p(route: String, builder: (androidx.navigation.NavOptionsBuilder) -> Any?) =
    navigate(route) { builder(this) }

/**
 * NavController's own lifecycle observer (R8 merged it into app.diary.ui.LifecycleEventHandler kind 1) reads
 * these private fields: s = hostLifecycleState (internal), c = _graph (null before setGraph: getGraph() throws
 * then), g = backQueue (as the public currentBackStack).
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
var androidx.navigation.NavController.s: androidx.lifecycle.Lifecycle.State
    get() = hostLifecycleState
    set(value) {
        hostLifecycleState = value
    }

val androidx.navigation.NavController.c: androidx.navigation.NavGraph?
    get() = runCatching { graph }.getOrNull()

val androidx.navigation.NavController.g: List<androidx.navigation.NavBackStackEntry>
    get() = currentBackStack.value
