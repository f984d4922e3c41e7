// Joins kotlin.jvm.functions.Function3 (kotlin-stdlib) under the invented name p5.Function3 (used with type arguments).
package p5

typealias Function3<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
