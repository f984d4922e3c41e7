// Joins androidx.compose.foundation.gestures.FlingBehavior, R8 name w.e0_2.
package w

typealias e0_2 = androidx.compose.foundation.gestures.FlingBehavior
