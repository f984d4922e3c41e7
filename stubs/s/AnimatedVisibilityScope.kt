// Joins s.AnimatedVisibilityScope to androidx.compose.animation.AnimatedVisibilityScope.
package s

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
