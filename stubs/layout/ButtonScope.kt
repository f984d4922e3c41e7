// Joins androidx.compose.foundation.layout.RowScope (the receiver of a Button's content), invented name layout.ButtonScope.
package layout

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
