// Joins V.o_2 to the served androidx.compose.runtime.CompositionContext.
package V

typealias o_2 = androidx.compose.runtime.CompositionContext
