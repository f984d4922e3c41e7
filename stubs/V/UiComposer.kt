// Joins V.UiComposer to the served androidx.compose.runtime.Composer (its members are in V/q_2.kt, same package).
package V

typealias UiComposer = androidx.compose.runtime.Composer
