// Joins navigation.Navigator (an invented name) to the served class androidx.navigation.Navigator, used raw.
package navigation

typealias Navigator = androidx.navigation.Navigator<*>
