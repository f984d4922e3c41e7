// Joins V.E_2 to the served androidx.compose.runtime.State (the type derivedStateOf returns).
package V

typealias E_2 = androidx.compose.runtime.State<Any?>
