// Joins androidx.compose.foundation.lazy.grid.LazyGridState, R8 name B.D_2.
package B

typealias D_2 = androidx.compose.foundation.lazy.grid.LazyGridState
