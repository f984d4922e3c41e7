// Joins N1.j_2 to the served class androidx.navigation.compose.ComposeNavigatorDestinationBuilder
// (navigation-compose 2.8.5). Its fields after the inherited ones, in order: h = enterTransition,
// i = exitTransition, j = popEnterTransition, k = popExitTransition, l = sizeTransform; a() = build().
// The constructor function takes the content as the runtime's composable lambda object.
package N1

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import S.uncheckedContent

typealias j_2 = ComposeNavigatorDestinationBuilder

/** ComposeNavigatorDestinationBuilder(navigator, route, content) */
@Suppress("UNCHECKED_CAST")
fun j_2(navigator: ComposeNavigator, route: String?, content: Any?): ComposeNavigatorDestinationBuilder =
    ComposeNavigatorDestinationBuilder(
        navigator, route!!, uncheckedContent<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content)
    )

/** enterTransition */
var ComposeNavigatorDestinationBuilder.h: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
    get() = enterTransition
    set(value) { enterTransition = value }

/** exitTransition */
var ComposeNavigatorDestinationBuilder.i: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
    get() = exitTransition
    set(value) { exitTransition = value }

/** popEnterTransition */
var ComposeNavigatorDestinationBuilder.j: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
    get() = popEnterTransition
    set(value) { popEnterTransition = value }

/** popExitTransition */
var ComposeNavigatorDestinationBuilder.k: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
    get() = popExitTransition
    set(value) { popExitTransition = value }

/** sizeTransform */
var ComposeNavigatorDestinationBuilder.l: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?
    get() = sizeTransform
    set(value) { sizeTransform = value }

/** build() */
fun ComposeNavigatorDestinationBuilder.a(): ComposeNavigator.Destination = build()
