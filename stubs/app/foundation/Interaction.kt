// Joins androidx.compose.foundation.interaction.MutableInteractionSource, invented name app.foundation.Interaction.
package app.foundation

typealias Interaction = androidx.compose.foundation.interaction.MutableInteractionSource
