// Joins navigation.NavBackStackEntry (an invented name) to the served class androidx.navigation.NavBackStackEntry.
package navigation

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
