// Joins t.i_2, an R8 outline of Kotlin's generated data-class hashCode step: a(value, acc, 31) adds the Int
// field's hash to the running result and multiplies by 31 for the next field ((acc + value.hashCode()) * 31).
package t

object i_2 {
    @JvmStatic
    fun a(value: Int, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
}
