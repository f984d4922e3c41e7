// Joins M1.D_2 to the served class androidx.navigation.NavGraphBuilder (navigation-common 2.8.5), the receiver of
// the NavHost builder lambda. f = provider (its NavigatorProvider; b = NavigatorProvider.getNavigator(name)).
// Its private destinations list (h) has the public addDestination(destination); the copy of composable() in
// app/chart/ui/PageScreen.kt calls that.
package M1

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

typealias D_2 = NavGraphBuilder

/** provider */
val NavGraphBuilder.f: NavigatorProvider get() = provider

/** NavigatorProvider.getNavigator(name) */
fun NavigatorProvider.b(name: String): Navigator<out NavDestination> = getNavigator(name)
