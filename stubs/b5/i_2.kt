// Joins kotlin.Pair (kotlin-stdlib), R8 name b5.i_2.
package b5

typealias i_2<A, B> = Pair<A, B>

/** a = first */
val <A, B> Pair<A, B>.a: A get() = first

/** b = second */
val <A, B> Pair<A, B>.b: B get() = second
