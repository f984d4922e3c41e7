// Joins s.h_2 to androidx.compose.animation.AnimatedContentScope.
package s

typealias h_2 = androidx.compose.animation.AnimatedContentScope
