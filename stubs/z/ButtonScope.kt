// Joins androidx.compose.foundation.layout.RowScope (the receiver of a Button's content), invented name z.ButtonScope.
package z

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
