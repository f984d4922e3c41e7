// Joins V.l0_2 to the served androidx.compose.runtime.CompositionLocalMap (what composer.m(), i.e.
// currentCompositionLocalMap, returns; the object is the runtime's PersistentCompositionLocalMap).
package V

typealias l0_2 = androidx.compose.runtime.CompositionLocalMap
