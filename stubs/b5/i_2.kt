// Joins kotlin.Pair (kotlin-stdlib), R8 name b5.i_2.
package b5

typealias i_2<A, B> = Pair<A, B>
