// Joins kotlin.collections.EmptyMap (kotlin-stdlib, internal object), R8 name c5.z_2; c5.z_2.a is its instance.
package c5

object z_2 {
    @JvmField
    val a: Map<Nothing, Nothing> = emptyMap()
}
