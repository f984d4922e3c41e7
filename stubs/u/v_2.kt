// Joins androidx.compose.foundation.BorderStroke, R8 name u.v_2.
package u

typealias v_2 = androidx.compose.foundation.BorderStroke
