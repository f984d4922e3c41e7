// Joins kotlin.collections.EmptySet (kotlin-stdlib, internal object), R8 name c5.A_2; c5.A_2.a is its instance.
package c5

object A_2 {
    @JvmField
    val a: Set<Nothing> = emptySet()
}
