// Joins c5.q_2 to the served kotlin.collections.ArraysKt: g0(array) = asList(array) (SettingsCardContent walks the
// offered column counts through it).
package c5

object q_2 {
    @JvmStatic
    fun <T> g0(array: Array<out T>): List<T> = array.asList()
}
