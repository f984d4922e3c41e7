// Joins M1.f_2, the class R8 merged from navigation-common 2.8.5 top-level functions, to the served declarations:
// e = NamedNavArgumentKt.navArgument(name, builder); c = NavigatorProvider.Companion.getNameForNavigator(class)
// (Kotlin-internal, public in bytecode: reached through NavigationInternals).
package M1

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.Navigator
import androidx.navigation.navArgument

@Suppress("UNCHECKED_CAST")
object f_2 {
    /** navArgument(name, builder): the builder comes as the app's lambda object over NavArgumentBuilder. */
    @JvmStatic
    fun e(name: String, builder: Any): NamedNavArgument = navArgument(name, builder as NavArgumentBuilder.() -> Unit)

    /** NavigatorProvider.getNameForNavigator(navigatorClass) */
    @JvmStatic
    fun c(navigatorClass: Class<*>): String =
        NavigationInternals.nameForNavigator(navigatorClass as Class<out Navigator<*>>)
}
