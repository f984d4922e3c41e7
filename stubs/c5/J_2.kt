// Joins kotlin.collections.SetsKt (kotlin-stdlib), R8 name c5.J_2. R8 named the merged members in alphabetical
// order (as in c5.p_2): F = minus, I = plus, each (set, element).
package c5

object J_2 {
    @JvmStatic
    fun <T> F(set: Set<T>, element: T): Set<T> = set.minus(element)

    @JvmStatic
    fun <T> I(set: Set<T>, element: T): Set<T> = set.plus(element)
}
