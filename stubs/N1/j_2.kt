// N1.j_2 was R8's name of the served class androidx.navigation.compose.ComposeNavigatorDestinationBuilder
// (navigation-compose 2.8.5); the callers name the class itself now. This constructor function takes the
// content as the runtime's composable lambda object.
package N1

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import S.uncheckedContent

/** ComposeNavigatorDestinationBuilder(navigator, route, content) */
@Suppress("UNCHECKED_CAST")
fun j_2(navigator: ComposeNavigator, route: String?, content: Any?): ComposeNavigatorDestinationBuilder =
    ComposeNavigatorDestinationBuilder(
        navigator, route!!, uncheckedContent<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content)
    )
