// Joins androidx.compose.foundation.layout.RowScope (the receiver of a Button's content), invented name app.layout.ButtonScope.
package app.layout

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
