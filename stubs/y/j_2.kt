// Joins androidx.compose.foundation.interaction.MutableInteractionSource, R8 name y.j_2.
package y

typealias j_2 = androidx.compose.foundation.interaction.MutableInteractionSource
