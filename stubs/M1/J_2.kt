// Joins M1.J_2 to the served androidx.navigation.NavOptionsBuilder (navigation-common 2.8.5), with the member the
// callers use: a(route, block) = popUpTo(route, block), the block coming as a lambda class over PopUpToBuilder.
// Caller: app/diary/ui/NavigationAction.kt (after login, pop up to "main").
package M1

import androidx.navigation.NavOptionsBuilder

typealias J_2 = NavOptionsBuilder

fun NavOptionsBuilder.a(route: String, block: (Any) -> Any?) = popUpTo(route) { block(this) }
