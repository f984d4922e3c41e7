// Joins navigation.NavDestination (an invented name) to the served class androidx.navigation.NavDestination.
package navigation

typealias NavDestination = androidx.navigation.NavDestination
