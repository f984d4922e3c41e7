// Joins androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope (guess: the item scope of a lazy grid whose classes R8 put in package D beside the staggered grid's slot cache D.s_2), R8 name D.f_2.
package D

typealias f_2 = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
