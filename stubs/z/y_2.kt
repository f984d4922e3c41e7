// Joins androidx.compose.foundation.layout.ColumnScope, R8 name z.y_2.
package z

typealias y_2 = androidx.compose.foundation.layout.ColumnScope
