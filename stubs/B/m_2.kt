// Joins androidx.compose.foundation.lazy.grid.LazyGridItemScope (R8 put the lazy grid's classes in package B: B.D_2 is LazyGridState), R8 name B.m_2.
package B

typealias m_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
