// Joins s.q_2 to androidx.compose.animation.AnimatedVisibilityScope.
package s

typealias q_2 = androidx.compose.animation.AnimatedVisibilityScope
