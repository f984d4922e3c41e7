// Joins kotlin.collections.EmptyList (kotlin-stdlib, internal object), R8 name c5.y_2; c5.y_2.a is its instance.
package c5

object y_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
