/*
 * Pairs a navigation controller with a mutable timestamp that starts at 0.
 */
package app.navigation

import M1.F_2

/**
 * 管理导航状态的类
 */
class NavigationState(
    val navController: F_2
) {
    var lastNavigationTime = 0L
}
