// Joins navigation.BackStackEntry (an invented name) to the served class androidx.navigation.NavBackStackEntry.
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
