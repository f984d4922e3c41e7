// Joins androidx.compose.foundation.gestures.Orientation, R8 name w.h0_2.
package w

typealias h0_2 = androidx.compose.foundation.gestures.Orientation
